/*
 * Wraps the dialog_agreement layout in a typed holder: a close image, a scroll container, two
 * MaterialButtons and two text views under a RelativeLayout root. inflate builds the view tree and
 * defers to bind, which looks up each id in order and constructs the holder only once all six are
 * found. A missing id ends bind with a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenreren.R;

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Typed as a NestedScrollView even though the id is nestRecyclerView; bind looks it up under
   * that id.
   */
  @NonNull
  public final NestedScrollView nestRecyclerView;

  /**
   * tvAgreement and tvCancel are both MaterialButtons despite the tv prefix, found under ids
   * tvAgreement and tvCancel.
   */
  @NonNull
  public final MaterialButton tvAgreement;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order bind passes them and are stored unchanged.
   */
  public AgreementDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull NestedScrollView nestRecyclerView,
      @NonNull MaterialButton tvAgreement, @NonNull MaterialButton tvCancel, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.nestRecyclerView = nestRecyclerView;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.nestRecyclerView;
      NestedScrollView nestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nestRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      MaterialButton tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two MaterialButtons and the two TextViews share types, so swapping their positions
      // here would compile but mismatch the fields.
      return new AgreementDialogBinding((RelativeLayout) rootView, ivCancel, nestRecyclerView,
          tvAgreement, tvCancel, tvText, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, a missing
    // tv_text reports R.id.tv_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
