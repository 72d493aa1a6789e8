/*
 * Gives the activity_feedback_layout screen one object holding its ten named child views plus the
 * root, each typed as the layout declares it. inflate builds the layout, optionally adds it to a
 * parent and hands the root to bind. bind looks each view up by id in a fixed order, wraps the
 * included top tab in TopTabBinding and passes everything to the constructor. No partial binding
 * is returned: the first id that resolves to null aborts with a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.module.base.widget.nine_grid.NineGridView;

public final class FeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView accountId;

    @NonNull
    public final AppCompatEditText contentEdit;

    /**
     * Looked up by R.id.finish_id, so the field name does not match the id used in the layout.
     */
    @NonNull
    public final AppCompatButton finishButton;

    @NonNull
    public final TextView fullNameId;

    /**
     * Holds the binding for the included top tab, not the raw included view; the tab's own child
     * views are reached through it.
     */
    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final TextView lianxiType;

    @NonNull
    public final TextView lianxiren;

    @NonNull
    public final NineGridView nineGrid;

    @NonNull
    public final RelativeLayout sClearCache;

    @NonNull
    public final RelativeLayout sUpdate;

    /**
     * The constructor only stores references and checks nothing; bind is the path that confirms
     * each argument was found before calling it.
     */
    public FeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView accountId,
                           @NonNull AppCompatEditText contentEdit, @NonNull AppCompatButton finishButton,
                           @NonNull TextView fullNameId, @NonNull TopTabBinding layoutTopTab,
                           @NonNull TextView lianxiType, @NonNull TextView lianxiren,
                           @NonNull NineGridView nineGrid, @NonNull RelativeLayout sClearCache,
                           @NonNull RelativeLayout sUpdate) {
        this.rootView = rootView;
        this.accountId = accountId;
        this.contentEdit = contentEdit;
        this.finishButton = finishButton;
        this.fullNameId = fullNameId;
        this.layoutTopTab = layoutTopTab;
        this.lianxiType = lianxiType;
        this.lianxiren = lianxiren;
        this.nineGrid = nineGrid;
        this.sClearCache = sClearCache;
        this.sUpdate = sUpdate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params; adding
        // happens in the next step, and a null parent with attachToParent true throws from
        // addView.
        View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // The labeled block lets every lookup share one failure path: a break skips to the throw
        // below, and the return inside the block is the only way to leave it on success. For
        // example, if account_id and content_edit are found but finish_id is not, id still holds
        // R.id.finish_id when the break runs, so the message names that resource.
        missingId: {
            id = R.id.account_id;
            TextView accountId = ViewBindings.findChildViewById(rootView, id);
            if (accountId == null) {
                break missingId;
            }

            id = R.id.content_edit;
            AppCompatEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.finish_id;
            AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.fullName_id;
            TextView fullNameId = ViewBindings.findChildViewById(rootView, id);
            if (fullNameId == null) {
                break missingId;
            }

            // The tab is found as a plain View because it is bound separately through
            // TopTabBinding.bind just below.
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.lianxi_type;
            TextView lianxiType = ViewBindings.findChildViewById(rootView, id);
            if (lianxiType == null) {
                break missingId;
            }

            id = R.id.lianxiren;
            TextView lianxiren = ViewBindings.findChildViewById(rootView, id);
            if (lianxiren == null) {
                break missingId;
            }

            id = R.id.nine_grid;
            NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
            if (nineGrid == null) {
                break missingId;
            }

            id = R.id.sClearCache;
            RelativeLayout sClearCache = ViewBindings.findChildViewById(rootView, id);
            if (sClearCache == null) {
                break missingId;
            }

            id = R.id.sUpdate;
            RelativeLayout sUpdate = ViewBindings.findChildViewById(rootView, id);
            if (sUpdate == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other root type makes this cast throw
            // ClassCastException.
            return new FeedbackBinding((LinearLayoutCompat) rootView, accountId, contentEdit, finishButton,
                    fullNameId, binding_layoutTopTab, lianxiType, lianxiren, nineGrid, sClearCache, sUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
