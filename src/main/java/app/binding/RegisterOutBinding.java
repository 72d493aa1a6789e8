/*
 * Inflates activity_register_out and exposes its RelativeLayout root, five views and a nested
 * TopTabBinding as final fields. Both inflate overloads end in bind, which resolves etCode,
 * layout_top_tab, phone_text, regist_finish, sms_send and toobar_id in that order. It constructs
 * the binding only after all of them are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class RegisterOutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the id etCode, which uses camelCase where the other ids here use snake_case.
   */
  @NonNull
  public final VerificationCodeEditText etCode;

  /**
   * Holds the wrapped layout_top_tab include; the constructor takes it as layoutTopTab and stores
   * it under this shorter name.
   */
  @NonNull
  public final TopTabBinding topTab;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView registFinish;

  @NonNull
  public final TextView smsSend;

  @NonNull
  public final LinearLayout toobarId;

  /**
   * Stores each argument unchecked; only bind guarantees that none is null.
   */
  public RegisterOutBinding(@NonNull RelativeLayout rootView,
      @NonNull VerificationCodeEditText etCode, @NonNull TopTabBinding layoutTopTab,
      @NonNull TextView phoneText, @NonNull TextView registFinish, @NonNull TextView smsSend,
      @NonNull LinearLayout toobarId) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.topTab = layoutTopTab;
    this.phoneText = phoneText;
    this.registFinish = registFinish;
    this.smsSend = smsSend;
    this.toobarId = toobarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind needs, whatever
    // parent is.
    View root = inflater.inflate(R.layout.activity_register_out, parent, false);
    // Requires parent to be non-null when attachToParent is true, since it is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.etCode;
      VerificationCodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // An exception from TopTabBinding.bind propagates directly and bypasses the missing-id
      // message below.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.regist_finish;
      TextView registFinish = ViewBindings.findChildViewById(rootView, id);
      if (registFinish == null) {
        break missingId;
      }

      id = R.id.sms_send;
      TextView smsSend = ViewBindings.findChildViewById(rootView, id);
      if (smsSend == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toobarId = ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, so a wrong root type fails after all six
      // lookups succeed.
      return new RegisterOutBinding((RelativeLayout) rootView, etCode, binding_layoutTopTab,
          phoneText, registFinish, smsSend, toobarId);
    }
    // For a missing sms_send, the message ends with id/sms_send, taken from the package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
