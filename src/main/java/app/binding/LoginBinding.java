/*
 * Collects the eighteen required child views of the activity_login layout into one immutable
 * holder. The layout appears to offer both a password form and an SMS form, each with its own name
 * and password fields. Callers inflate through either inflate overload, which both route to bind,
 * or call bind on an existing root. bind resolves the ids in a fixed order and constructs the
 * holder only when all are found. Otherwise it throws NullPointerException with the first missing
 * id's resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class LoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final AppCompatCheckBox agreeWithCheck;

  @NonNull
  public final TextView forgetPassword;

  /**
   * loginId and registerId are buttons, found under ids login_id and register_id.
   */
  @NonNull
  public final AppCompatButton loginId;

  @NonNull
  public final AppCompatImageView passwordDisplay;

  /**
   * Password field of the account form; smsPasswordText is the separate field in the SMS layout.
   */
  @NonNull
  public final AppCompatEditText passwordText;

  @NonNull
  public final TextView privacyPolicyId;

  @NonNull
  public final AppCompatButton registerId;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final AppCompatEditText smsPasswordText;

  /**
   * smsSend and smsText are both plain TextViews from ids sms_send and sms_text, so they are easy
   * to confuse.
   */
  @NonNull
  public final TextView smsSend;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final AppCompatEditText smsUserName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout toobarId;

  /**
   * userName belongs to the account form, while smsUserName is the separate field filled from
   * sms_user_name.
   */
  @NonNull
  public final AppCompatEditText userName;

  @NonNull
  public final TextView userPolicyId;

  /**
   * Parameters arrive in the same order bind passes them, and each is stored unchanged in the
   * field of the same name.
   */
  public LoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountText, @NonNull AppCompatCheckBox agreeWithCheck,
      @NonNull TextView forgetPassword, @NonNull AppCompatButton loginId,
      @NonNull AppCompatImageView passwordDisplay, @NonNull AppCompatEditText passwordText,
      @NonNull TextView privacyPolicyId, @NonNull AppCompatButton registerId,
      @NonNull LinearLayout smsLayout, @NonNull AppCompatEditText smsPasswordText,
      @NonNull TextView smsSend, @NonNull TextView smsText, @NonNull AppCompatEditText smsUserName,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout toobarId,
      @NonNull AppCompatEditText userName, @NonNull TextView userPolicyId) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountText = accountText;
    this.agreeWithCheck = agreeWithCheck;
    this.forgetPassword = forgetPassword;
    this.loginId = loginId;
    this.passwordDisplay = passwordDisplay;
    this.passwordText = passwordText;
    this.privacyPolicyId = privacyPolicyId;
    this.registerId = registerId;
    this.smsLayout = smsLayout;
    this.smsPasswordText = smsPasswordText;
    this.smsSend = smsSend;
    this.smsText = smsText;
    this.smsUserName = smsUserName;
    this.titleLayout = titleLayout;
    this.toobarId = toobarId;
    this.userName = userName;
    this.userPolicyId = userPolicyId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attachment is handled separately.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_layout;
      // findChildViewById yields null when account_layout is not under rootView, which triggers
      // the break.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.agree_with_check;
      AppCompatCheckBox agreeWithCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeWithCheck == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login_id;
      AppCompatButton loginId = ViewBindings.findChildViewById(rootView, id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.password_display;
      AppCompatImageView passwordDisplay = ViewBindings.findChildViewById(rootView, id);
      if (passwordDisplay == null) {
        break missingId;
      }

      id = R.id.password_text;
      AppCompatEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_id;
      TextView privacyPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyId == null) {
        break missingId;
      }

      id = R.id.register_id;
      AppCompatButton registerId = ViewBindings.findChildViewById(rootView, id);
      if (registerId == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.sms_password_text;
      AppCompatEditText smsPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (smsPasswordText == null) {
        break missingId;
      }

      id = R.id.sms_send;
      TextView smsSend = ViewBindings.findChildViewById(rootView, id);
      if (smsSend == null) {
        break missingId;
      }

      id = R.id.sms_text;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.sms_user_name;
      AppCompatEditText smsUserName = ViewBindings.findChildViewById(rootView, id);
      if (smsUserName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toobarId = ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      // Must be looked up separately from sms_user_name; both are edit texts, and only their ids
      // tell them apart.
      id = R.id.user_name;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_policy_id;
      TextView userPolicyId = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyId == null) {
        break missingId;
      }

      // Many arguments share a type, such as the five TextViews and four edit texts, so a
      // reordering here would compile yet put views in the wrong fields.
      return new LoginBinding((RelativeLayout) rootView, accountLayout, accountText,
          agreeWithCheck, forgetPassword, loginId, passwordDisplay, passwordText, privacyPolicyId,
          registerId, smsLayout, smsPasswordText, smsSend, smsText, smsUserName, titleLayout,
          toobarId, userName, userPolicyId);
    }
    // Reached only through a break. For example, if user_policy_id is absent, all seventeen
    // earlier lookups succeeded and id equals R.id.user_policy_id, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
