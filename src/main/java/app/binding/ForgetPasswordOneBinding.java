/*
 * Inflates or wraps the activity_forget_password_one layout and exposes its root RelativeLayout
 * plus four required child views as final fields. Both inflate overloads end in bind, which finds
 * each child by id under the root and wraps the layout_top_tab view in a TopTabBinding. bind
 * throws if any child is absent. The binding keeps no other state: callers read the fields, and
 * hand getRoot to whatever hosts the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatEditText;

import com.zenreren.R;

/**
 *  ViewBinding for activity_forget_password_one.xml
 */
public final class ForgetPasswordOneBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final TextView registFinish;

    /**
     * Filled from the view whose id is toobar_id, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout toolbarLayout;

    public ForgetPasswordOneBinding(@NonNull RelativeLayout rootView,
            @NonNull TopTabBinding layoutTopTab, @NonNull AppCompatEditText nameEdit,
            @NonNull TextView registFinish, @NonNull LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.nameEdit = nameEdit;
        this.registFinish = registFinish;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent. parent is used only to build layout params, and bind receives the layout itself.
        View root = inflater.inflate(R.layout.activity_forget_password_one, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgetPasswordOneBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // Checks run in the order layout_top_tab, name_edit, regist_finish, toobar_id. If both
        // name_edit and toobar_id are missing, the error names name_edit.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // The nested binding is built only after its view is confirmed present, so
            // TopTabBinding.bind never sees null from this call.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.name_edit;
            AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.regist_finish;
            TextView registFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registFinish == null) {
                break missingId;
            }

            id = R.id.toobar_id;
            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a view of another type ends in
            // ClassCastException, not the missing-view error.
            return new ForgetPasswordOneBinding((RelativeLayout) rootView, binding_layoutTopTab,
                    nameEdit, registFinish, toolbarLayout);
        }
        // Turns the numeric id into its full resource name, so the message reads as a layout id
        // rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
