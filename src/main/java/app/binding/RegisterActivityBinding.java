/*
 * Holds typed references to the views of the activity_register_layout layout: text fields, labels,
 * a checkbox, image views beside the password fields, and an included top section. Both inflate
 * overloads build the tree from that layout and hand its root to bind. bind looks up twenty-three
 * required children in a fixed order and wraps the layout_top_tab child in a TopTabBinding. Any
 * missing id ends the lookup with a NullPointerException that names it. The constructor then
 * stores each result in a final field, all pointing into the tree held by rootView.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is cast to RelativeLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind casts this view to AppCompatCheckBox, so the view under R.id.agree_with_check must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox agreeWithCheck;

  @NonNull
  public final AppCompatEditText companyEdit;

  /**
   * A TextView, not a numeric id, despite its name. The same holds for the other fields ending in
   * Id.
   */
  @NonNull
  public final TextView companyId;

  @NonNull
  public final AppCompatEditText inviteEdit;

  @NonNull
  public final TextView inviteId;

  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameId;

  /**
   * An image view, looked up under R.id.password_confirm_display and kept separate from the one
   * beside the first password field.
   */
  @NonNull
  public final AppCompatImageView passwordConfirmDisplay;

  @NonNull
  public final AppCompatEditText passwordConfirmEdit;

  @NonNull
  public final TextView passwordConfirmId;

  @NonNull
  public final AppCompatImageView passwordDisplay;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final TextView passwordId;

  /**
   * An AppCompatEditText, so the entered text is read through its getText result.
   */
  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneId;

  @NonNull
  public final TextView privacyPolicyId;

  @NonNull
  public final TextView registFinish;

  @NonNull
  public final TextView smsSend;

  /**
   * Looked up under R.id.toobar_id, whose name differs from this field's.
   */
  @NonNull
  public final LinearLayout toobarLayout;

  @NonNull
  public final TextView userPolicyId;

  @NonNull
  public final AppCompatEditText verifyEdit;

  /**
   * Looked up under R.id.verify_id, the last id bind checks.
   */
  @NonNull
  public final TextView verifyId;

  /**
   * Assigns each argument as given without checks. Only bind confirms that the views exist, so
   * direct callers must supply matching ones.
   */
  public RegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox agreeWithCheck, @NonNull AppCompatEditText companyEdit,
      @NonNull TextView companyId, @NonNull AppCompatEditText inviteEdit,
      @NonNull TextView inviteId, @NonNull TopTabBinding layoutTopTab,
      @NonNull AppCompatEditText nameEdit, @NonNull TextView nameId,
      @NonNull AppCompatImageView passwordConfirmDisplay,
      @NonNull AppCompatEditText passwordConfirmEdit, @NonNull TextView passwordConfirmId,
      @NonNull AppCompatImageView passwordDisplay, @NonNull AppCompatEditText passwordEdit,
      @NonNull TextView passwordId, @NonNull AppCompatEditText phoneEdit,
      @NonNull TextView phoneId, @NonNull TextView privacyPolicyId,
      @NonNull TextView registFinish, @NonNull TextView smsSend, @NonNull LinearLayout toobarLayout,
      @NonNull TextView userPolicyId, @NonNull AppCompatEditText verifyEdit,
      @NonNull TextView verifyId) {
    this.rootView = rootView;
    this.agreeWithCheck = agreeWithCheck;
    this.companyEdit = companyEdit;
    this.companyId = companyId;
    this.inviteEdit = inviteEdit;
    this.inviteId = inviteId;
    this.layoutTopTab = layoutTopTab;
    this.nameEdit = nameEdit;
    this.nameId = nameId;
    this.passwordConfirmDisplay = passwordConfirmDisplay;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.passwordConfirmId = passwordConfirmId;
    this.passwordDisplay = passwordDisplay;
    this.passwordEdit = passwordEdit;
    this.passwordId = passwordId;
    this.phoneEdit = phoneEdit;
    this.phoneId = phoneId;
    this.privacyPolicyId = privacyPolicyId;
    this.registFinish = registFinish;
    this.smsSend = smsSend;
    this.toobarLayout = toobarLayout;
    this.userPolicyId = userPolicyId;
    this.verifyEdit = verifyEdit;
    this.verifyId = verifyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent may be true only when parent is non-null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree_with_check;
      // findChildViewById searches the root's descendants only. A view of another type under this
      // id makes the cast throw ClassCastException.
      AppCompatCheckBox agreeWithCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeWithCheck == null) {
        break missingId;
      }

      id = R.id.company_edit;
      AppCompatEditText companyEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.company_id;
      TextView companyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyId == null) {
        break missingId;
      }

      id = R.id.invite_edit;
      AppCompatEditText inviteEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.invite_id;
      TextView inviteId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteId == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // The included toolbar is fetched as a plain View, not cast, and is wrapped in its own
      // binding. The field holds that TopTabBinding, not the view.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Wrapping happens before the remaining ids are checked, so TopTabBinding.bind runs even if
      // a later lookup then fails.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.name_edit;
      AppCompatEditText nameEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.password_confirm_display;
      AppCompatImageView passwordConfirmDisplay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmDisplay == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit;
      AppCompatEditText passwordConfirmEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.password_confirm_id;
      TextView passwordConfirmId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmId == null) {
        break missingId;
      }

      id = R.id.password_display;
      AppCompatImageView passwordDisplay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (passwordDisplay == null) {
        break missingId;
      }

      id = R.id.password_edit;
      AppCompatEditText passwordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_id;
      TextView passwordId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordId == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_id;
      TextView phoneId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneId == null) {
        break missingId;
      }

      id = R.id.privacy_policy_id;
      TextView privacyPolicyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyId == null) {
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
      LinearLayout toobarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toobarLayout == null) {
        break missingId;
      }

      id = R.id.user_policy_id;
      TextView userPolicyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userPolicyId == null) {
        break missingId;
      }

      id = R.id.verify_edit;
      AppCompatEditText verifyEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      id = R.id.verify_id;
      TextView verifyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyId == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root cast here is the last
      // step that can fail.
      return new RegisterActivityBinding((RelativeLayout) rootView, agreeWithCheck, companyEdit,
          companyId, inviteEdit, inviteId, binding_layoutTopTab, nameEdit, nameId,
          passwordConfirmDisplay, passwordConfirmEdit, passwordConfirmId, passwordDisplay,
          passwordEdit, passwordId, phoneEdit, phoneId, privacyPolicyId, registFinish, smsSend,
          toobarLayout, userPolicyId, verifyEdit, verifyId);
    }
    // id holds the id of the failed lookup. If agree_with_check and verify_id are both missing,
    // agree_with_check is checked first, so the message names it. getResourceName returns the
    // package:type/name form, so the message ends in id/agree_with_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
