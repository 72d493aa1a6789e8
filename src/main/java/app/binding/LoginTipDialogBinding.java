/*
 * Binds the login tip dialog layout: a title, a content text and a login button under a
 * LinearLayoutCompat root. The inflate methods build the tree and then call bind. bind returns a
 * binding only when all three views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Filled from the button with id R.id.login_id.
   */
  @NonNull
  public final AppCompatButton loginButton;

  public LoginTipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull AppCompatButton loginButton) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is decided by the next lines. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.login_id;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat happens only once every lookup has succeeded.
      return new LoginTipDialogBinding((LinearLayoutCompat) rootView, dialogContent, dialogTitle,
          loginButton);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
