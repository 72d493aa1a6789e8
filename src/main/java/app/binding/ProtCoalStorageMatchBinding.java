/*
 * Binds the sixteen required children of activity_prot_coal_storage_match_layout into typed final
 * fields, one of them wrapped as a nested TopTabBinding. inflate builds the tree and hands its
 * root to bind. bind finds each child by id in alphabetical order of the id names and passes the
 * results to the constructor by position. Several fields are named differently from their ids and
 * constructor parameters, so only argument order fixes the mapping. The first missing id stops the
 * lookup with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class ProtCoalStorageMatchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from R.id.addres_id through the constructor parameter addresId; the field name
     * differs from both.
     */
    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView countButton;

    @NonNull
    public final AppCompatEditText heatId;

    /**
     * A nested binding built from the view at R.id.layout_top_tab and stored under the name
     * topTab.
     */
    @NonNull
    public final TopTabBinding topTab;

    @NonNull
    public final TextView liufenId;

    @NonNull
    public final TextView liufenText;

    @NonNull
    public final AppCompatEditText meiniEdit;

    @NonNull
    public final TextView meiniId;

    @NonNull
    public final TextView meiniText;

    @NonNull
    public final TextView rezhiId;

    @NonNull
    public final TextView rezhiText;

    /**
     * Filled from R.id.stock_id through the parameter stockId.
     */
    @NonNull
    public final AppCompatEditText stockInput;

    @NonNull
    public final AppCompatEditText sulfurId;

    /**
     * Filled from R.id.toobar_id, which is a different id from the R.id.toobar looked up by the
     * calculator and bidding bindings.
     */
    @NonNull
    public final AppCompatImageView toobarId;

    @NonNull
    public final TextView yunliangId;

    @NonNull
    public final TextView yunliangText;

    /**
     * Parameter names follow the ids, but the fields take other names in three places: addresId to
     * addressView, layoutTopTab to topTab and stockId to stockInput. The ten TextViews and four
     * AppCompatEditTexts are positional, so their order must match the call at the end of bind.
     * Swapping two of the same type compiles but binds the wrong views.
     */
    public ProtCoalStorageMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView addresId,
                                       @NonNull TextView countButton, @NonNull AppCompatEditText heatId, @NonNull TopTabBinding layoutTopTab,
                                       @NonNull TextView liufenId, @NonNull TextView liufenText, @NonNull AppCompatEditText meiniEdit,
                                       @NonNull TextView meiniId, @NonNull TextView meiniText, @NonNull TextView rezhiId,
                                       @NonNull TextView rezhiText, @NonNull AppCompatEditText stockId, @NonNull AppCompatEditText sulfurId,
                                       @NonNull AppCompatImageView toobarId, @NonNull TextView yunliangId, @NonNull TextView yunliangText) {
        this.rootView = rootView;
        this.addressView = addresId;
        this.countButton = countButton;
        this.heatId = heatId;
        this.topTab = layoutTopTab;
        this.liufenId = liufenId;
        this.liufenText = liufenText;
        this.meiniEdit = meiniEdit;
        this.meiniId = meiniId;
        this.meiniText = meiniText;
        this.rezhiId = rezhiId;
        this.rezhiText = rezhiText;
        this.stockInput = stockId;
        this.sulfurId = sulfurId;
        this.toobarId = toobarId;
        this.yunliangId = yunliangId;
        this.yunliangText = yunliangText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtCoalStorageMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtCoalStorageMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A given parent only supplies layout params, and attaching
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_prot_coal_storage_match_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtCoalStorageMatchBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each failed lookup breaks out of this block with id holding the missing id, so the code
        // after the block runs only in that case.
        missingId: {
            id = R.id.addres_id;
            TextView addresId = ViewBindings.findChildViewById(rootView, id);
            if (addresId == null) {
                break missingId;
            }

            id = R.id.count_button;
            TextView countButton = ViewBindings.findChildViewById(rootView, id);
            if (countButton == null) {
                break missingId;
            }

            id = R.id.heat_id;
            AppCompatEditText heatId = ViewBindings.findChildViewById(rootView, id);
            if (heatId == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // The view is wrapped as soon as it is found, so TopTabBinding.bind searches beneath
            // the layout_top_tab view. Any exception it raises comes before liufen_id and the
            // later ids are checked.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.liufen_id;
            TextView liufenId = ViewBindings.findChildViewById(rootView, id);
            if (liufenId == null) {
                break missingId;
            }

            id = R.id.liufen_text;
            TextView liufenText = ViewBindings.findChildViewById(rootView, id);
            if (liufenText == null) {
                break missingId;
            }

            id = R.id.meini_edit;
            AppCompatEditText meiniEdit = ViewBindings.findChildViewById(rootView, id);
            if (meiniEdit == null) {
                break missingId;
            }

            id = R.id.meini_id;
            TextView meiniId = ViewBindings.findChildViewById(rootView, id);
            if (meiniId == null) {
                break missingId;
            }

            id = R.id.meini_text;
            TextView meiniText = ViewBindings.findChildViewById(rootView, id);
            if (meiniText == null) {
                break missingId;
            }

            id = R.id.rezhi_id;
            TextView rezhiId = ViewBindings.findChildViewById(rootView, id);
            if (rezhiId == null) {
                break missingId;
            }

            id = R.id.rezhi_text;
            TextView rezhiText = ViewBindings.findChildViewById(rootView, id);
            if (rezhiText == null) {
                break missingId;
            }

            id = R.id.stock_id;
            AppCompatEditText stockId = ViewBindings.findChildViewById(rootView, id);
            if (stockId == null) {
                break missingId;
            }

            id = R.id.sulfur_id;
            AppCompatEditText sulfurId = ViewBindings.findChildViewById(rootView, id);
            if (sulfurId == null) {
                break missingId;
            }

            id = R.id.toobar_id;
            AppCompatImageView toobarId = ViewBindings.findChildViewById(rootView, id);
            if (toobarId == null) {
                break missingId;
            }

            id = R.id.yunliang_id;
            TextView yunliangId = ViewBindings.findChildViewById(rootView, id);
            if (yunliangId == null) {
                break missingId;
            }

            id = R.id.yunliang_text;
            TextView yunliangText = ViewBindings.findChildViewById(rootView, id);
            if (yunliangText == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all sixteen lookups pass, so a root of
            // another type throws ClassCastException.
            return new ProtCoalStorageMatchBinding((RelativeLayout) rootView, addresId, countButton,
                    heatId, binding_layoutTopTab, liufenId, liufenText, meiniEdit, meiniId, meiniText,
                    rezhiId, rezhiText, stockId, sulfurId, toobarId, yunliangId, yunliangText);
        }
        // For example, with addres_id, count_button and heat_id present but layout_top_tab absent,
        // id holds R.id.layout_top_tab. TopTabBinding.bind is never called, and the message ends
        // in :id/layout_top_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
