/*
 * Binds the activity_modify_password layout, a LinearLayout root with three password edit texts,
 * two visibility images, a finish button and an included top tab. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds the seven children by id in order, wrapping
 * the top tab in its own ItemTooableBinding. It builds this holder only when every lookup
 * succeeds, and otherwise throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Three AppCompatEditTexts follow under ids confirm_password_text, old_pwd and password_text;
   * the field names, not the types, tell them apart.
   */
  @NonNull
  public final AppCompatEditText confirmPasswordText;

  /**
   * Filled from id finish_id.
   */
  @NonNull
  public final AppCompatButton finishButton;

  /**
   * Nested binding for the view included under layout_top_tab.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final AppCompatEditText oldPwd;

  /**
   * passwordDisplay and twoPasswordDisplay are both AppCompatImageViews, from ids password_display
   * and two_password_display.
   */
  @NonNull
  public final AppCompatImageView passwordDisplay;

  @NonNull
  public final AppCompatEditText passwordText;

  @NonNull
  public final AppCompatImageView twoPasswordDisplay;

  /**
   * Parameters arrive in the same order bind passes them and are stored unchanged.
   */
  public ModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText confirmPasswordText, @NonNull AppCompatButton finishButton,
      @NonNull ItemTooableBinding layoutTopTab, @NonNull AppCompatEditText oldPwd,
      @NonNull AppCompatImageView passwordDisplay, @NonNull AppCompatEditText passwordText,
      @NonNull AppCompatImageView twoPasswordDisplay) {
    this.rootView = rootView;
    this.confirmPasswordText = confirmPasswordText;
    this.finishButton = finishButton;
    this.layoutTopTab = layoutTopTab;
    this.oldPwd = oldPwd;
    this.passwordDisplay = passwordDisplay;
    this.passwordText = passwordText;
    this.twoPasswordDisplay = twoPasswordDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_password_text;
      AppCompatEditText confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.finish_id;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Created before old_pwd and the later ids are checked, so a later failure discards this
      // nested binding.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.old_pwd;
      AppCompatEditText oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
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

      id = R.id.two_password_display;
      AppCompatImageView twoPasswordDisplay = ViewBindings.findChildViewById(rootView, id);
      if (twoPasswordDisplay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. The three edit
      // texts and the two images each share a type, so the argument order must follow the
      // constructor exactly.
      return new ModifyPasswordBinding((LinearLayout) rootView, confirmPasswordText, finishButton,
          binding_layoutTopTab, oldPwd, passwordDisplay, passwordText, twoPasswordDisplay);
    }
    // For example, if old_pwd is missing, the three earlier lookups passed and id equals
    // R.id.old_pwd, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
