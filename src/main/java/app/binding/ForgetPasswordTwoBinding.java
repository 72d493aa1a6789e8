/*
 * Binds the activity_forget_password_two layout to a RelativeLayout root and six required
 * children, among them a VerificationCodeEditText and three TextViews. inflate creates the tree
 * under an optional parent and delegates to bind. bind looks up each child by id, stops at the
 * first one missing, and throws with that id's resource name. The layout_top_tab child is wrapped
 * in its own TopTabBinding, so its inner views are reached through layoutTopTab rather than
 * through this class.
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

import com.zenreren.R;
import com.zenreren.widget.VerificationCodeEditText;

/**
 *  ViewBinding for activity_forget_password_two.xml
 */
public final class ForgetPasswordTwoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from id etCode; the view must be a VerificationCodeEditText or the cast in bind
     * throws.
     */
    @NonNull
    public final VerificationCodeEditText codeEdit;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView registFinish;

    @NonNull
    public final TextView smsSend;

    /**
     * Filled from id toobar_id.
     */
    @NonNull
    public final LinearLayout toolbarLayout;

    public ForgetPasswordTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull VerificationCodeEditText codeEdit, @NonNull TopTabBinding layoutTopTab,
            @NonNull TextView phoneText, @NonNull TextView registFinish,
            @NonNull TextView smsSend, @NonNull LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.codeEdit = codeEdit;
        this.layoutTopTab = layoutTopTab;
        this.phoneText = phoneText;
        this.registFinish = registFinish;
        this.smsSend = smsSend;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller is responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent. The
        // explicit addView then attaches it when requested.
        View root = inflater.inflate(R.layout.activity_forget_password_two, parent, false);
        // Needs a non-null parent when true, since parent.addView is called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgetPasswordTwoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Order of checks is etCode, layout_top_tab, phone_text, regist_finish, sms_send,
        // toobar_id. id tracks the current lookup, so if only sms_send is missing, the thrown
        // message names sms_send and the views found before it are discarded.
        missingId: {
            id = R.id.etCode;
            VerificationCodeEditText codeEdit = (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // The nested binding is created between lookups; if a later child is missing, this
            // TopTabBinding is simply dropped with the exception.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.phone_text;
            TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.regist_finish;
            TextView registFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registFinish == null) {
                break missingId;
            }

            id = R.id.sms_send;
            TextView smsSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smsSend == null) {
                break missingId;
            }

            id = R.id.toobar_id;
            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout. Argument order here matches the
            // constructor, not the lookup order, which differs only in that codeEdit comes first
            // in both.
            return new ForgetPasswordTwoBinding((RelativeLayout) rootView, codeEdit,
                    binding_layoutTopTab, phoneText, registFinish, smsSend, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
