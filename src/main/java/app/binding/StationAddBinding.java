/*
 * Exposes the activity_station_add_layout views as typed final fields: the top tab binding, three
 * AppCompatEditText inputs and four TextView labels under a LinearLayout root. The inflate
 * overloads create the layout and call bind. bind resolves each id in turn, wraps the included top
 * tab with TopTabBinding, and returns only once all eight views are found. Any absent view ends
 * binding with a NullPointerException whose message carries that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class StationAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addSysCoal;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final TextView nameId;

    @NonNull
    public final TextView priceId;

    @NonNull
    public final TextView priceNoshuiId;

    /**
     * taxId and taxesId are both AppCompatEditText and differ only by id, tax_id versus taxes_id,
     * so swapping them in bind would still compile.
     */
    @NonNull
    public final AppCompatEditText taxId;

    @NonNull
    public final AppCompatEditText taxesId;

    /**
     * Takes the pieces in the same order bind supplies them; since several parameters share a
     * type, a misordered call still compiles.
     */
    public StationAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addSysCoal,
                             @NonNull TopTabBinding layoutTopTab, @NonNull AppCompatEditText nameEdit,
                             @NonNull TextView nameId, @NonNull TextView priceId,
                             @NonNull TextView priceNoshuiId, @NonNull AppCompatEditText taxId,
                             @NonNull AppCompatEditText taxesId) {
        this.rootView = rootView;
        this.addSysCoal = addSysCoal;
        this.layoutTopTab = layoutTopTab;
        this.nameEdit = nameEdit;
        this.nameId = nameId;
        this.priceId = priceId;
        this.priceNoshuiId = priceNoshuiId;
        this.taxId = taxId;
        this.taxesId = taxesId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StationAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StationAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates detached so the return is the root view itself, then adds it to parent only
        // when requested; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_station_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationAddBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // All eight lookups share the single failure path after this block. For example, if
        // add_sys_coal and layout_top_tab resolve but name_edit does not, id holds R.id.name_edit
        // at the break, and the thrown message contains its resource name.
        missingId: {
            id = R.id.add_sys_coal;
            TextView addSysCoal = ViewBindings.findChildViewById(rootView, id);
            if (addSysCoal == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // The included tab is wrapped before the next id is assigned; the constructor receives
            // the binding object, not the raw view.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.name_edit;
            AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.name_id;
            TextView nameId = ViewBindings.findChildViewById(rootView, id);
            if (nameId == null) {
                break missingId;
            }

            id = R.id.price_id;
            TextView priceId = ViewBindings.findChildViewById(rootView, id);
            if (priceId == null) {
                break missingId;
            }

            id = R.id.price_noshui_id;
            TextView priceNoshuiId = ViewBindings.findChildViewById(rootView, id);
            if (priceNoshuiId == null) {
                break missingId;
            }

            id = R.id.tax_id;
            AppCompatEditText taxId = ViewBindings.findChildViewById(rootView, id);
            if (taxId == null) {
                break missingId;
            }

            id = R.id.taxes_id;
            AppCompatEditText taxesId = ViewBindings.findChildViewById(rootView, id);
            if (taxesId == null) {
                break missingId;
            }

            // Reaching this return means every lookup was non-null; the cast still requires the
            // root element to be a LinearLayout.
            return new StationAddBinding((LinearLayout) rootView, addSysCoal, binding_layoutTopTab,
                    nameEdit, nameId, priceId, priceNoshuiId, taxId, taxesId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
