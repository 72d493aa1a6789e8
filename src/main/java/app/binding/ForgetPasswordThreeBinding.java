/*
 * Wraps the activity_forget_password_three layout, which holds two AppCompatEditText fields
 * (newPasswordEdit and twoNewPasswordEdit) alongside layout_top_tab, regist_finish and toobar_id.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id, wraps the top
 * tab in a TopTabBinding, and passes everything to the constructor in the order it was looked up.
 * A missing child raises NullPointerException naming its id, so a layout edit that drops or
 * renames a child fails at bind time, not when the field is used.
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
 *  ViewBinding for activity_forget_password_three.xml
 */
public final class ForgetPasswordThreeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final AppCompatEditText newPasswordEdit;

    @NonNull
    public final TextView registFinish;

    /**
     * Filled from id toobar_id, not an id matching the field name.
     */
    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Filled from two_new_password_edit; it is a separate view from newPasswordEdit, even though
     * the two have the same type.
     */
    @NonNull
    public final AppCompatEditText twoNewPasswordEdit;

    public ForgetPasswordThreeBinding(@NonNull RelativeLayout rootView,
            @NonNull TopTabBinding layoutTopTab, @NonNull AppCompatEditText newPasswordEdit,
            @NonNull TextView registFinish, @NonNull LinearLayout toolbarLayout,
            @NonNull AppCompatEditText twoNewPasswordEdit) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.newPasswordEdit = newPasswordEdit;
        this.registFinish = registFinish;
        this.toolbarLayout = toolbarLayout;
        this.twoNewPasswordEdit = twoNewPasswordEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgetPasswordThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with null parent and no attaching; the root's layout params then
        // come only from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgetPasswordThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the inflated root, not parent. Attaching, when
        // asked for, is done by the addView below.
        View root = inflater.inflate(R.layout.activity_forget_password_three, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgetPasswordThreeBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Lookups go layout_top_tab, new_password_edit, regist_finish, toobar_id,
        // two_new_password_edit. The first null ends the block, so with new_password_edit and
        // two_new_password_edit both absent the message reports new_password_edit.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.new_password_edit;
            AppCompatEditText newPasswordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordEdit == null) {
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

            id = R.id.two_new_password_edit;
            // A view found under this id but not an AppCompatEditText fails the cast with
            // ClassCastException before the null check runs.
            AppCompatEditText twoNewPasswordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (twoNewPasswordEdit == null) {
                break missingId;
            }

            // Constructor arguments follow the same order as the lookups above; the root must be a
            // RelativeLayout or the cast throws.
            return new ForgetPasswordThreeBinding((RelativeLayout) rootView, binding_layoutTopTab,
                    newPasswordEdit, registFinish, toolbarLayout, twoNewPasswordEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
