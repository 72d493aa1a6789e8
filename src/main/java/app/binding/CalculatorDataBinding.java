/*
 * Binds the three required children of activity_calculator_data_layout: a nested TopTabBinding
 * built from the layout_top_tab view, a RecyclerView and an image view. inflate builds the tree
 * and passes its root to bind. bind finds each child by id in alphabetical order and stops at the
 * first missing one with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class CalculatorDataBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field holds a nested binding, not the layout_top_tab view. bind constructs it from that
     * view before list_id and toobar are looked up.
     */
    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final RecyclerView listId;

    @NonNull
    public final AppCompatImageView toobar;

    public CalculatorDataBinding(@NonNull RelativeLayout rootView, @NonNull TopTabBinding layoutTopTab,
                                 @NonNull RecyclerView listId, @NonNull AppCompatImageView toobar) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.listId = listId;
        this.toobar = toobar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A given parent only supplies layout params, and attaching
        // through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_calculator_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorDataBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // A failed lookup breaks out of this block with id set to the missing id, and only then is
        // the throw after the block reached.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.list_id;
            RecyclerView listId = ViewBindings.findChildViewById(rootView, id);
            if (listId == null) {
                break missingId;
            }

            id = R.id.toobar;
            AppCompatImageView toobar = ViewBindings.findChildViewById(rootView, id);
            if (toobar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, after all three lookups, so a root of
            // another type fails with ClassCastException.
            return new CalculatorDataBinding((RelativeLayout) rootView, binding_layoutTopTab, listId,
                    toobar);
        }
        // For example, if layout_top_tab is found but list_id is not, the message ends in
        // :id/list_id and toobar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
