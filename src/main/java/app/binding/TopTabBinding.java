/*
 * Binds the shared top bar layout, item_layout_tooable, and exposes its views under the names the
 * screens use: the bar, the back area, the left and centre titles, and the right button with its
 * text and icon. inflate builds the layout and calls bind, while bind also works on a bar already
 * in the view tree. bind looks up six children in order and throws on the first missing id. The
 * bar and the root are the same view, so screens can use either name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

/**
 * The shared top bar (item_layout_tooable) under the names the screens read: the bar itself, back,
 * centre and left titles, and the right button with its text and icon.
 */
public final class TopTabBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  /**
   * The same object as rootView, and set from it in the constructor.
   */
  @NonNull public final ConstraintLayout titleBar;
  @NonNull public final LinearLayout backButton;
  @NonNull public final TextView leftTitle;
  @NonNull public final TextView titleText;
  @NonNull public final LinearLayout rightButton;
  @NonNull public final TextView rightText;
  @NonNull public final ImageView rightIcon;

  private TopTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backButton,
      @NonNull TextView leftTitle, @NonNull TextView titleText, @NonNull LinearLayout rightButton,
      @NonNull TextView rightText, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    // There is no separate bar view in the layout: the root ConstraintLayout is the bar itself.
    this.titleBar = rootView;
    this.backButton = backButton;
    this.leftTitle = leftTitle;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the view is added below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_tooable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTabBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps here to the throw with id still set. For example, a layout without
    // right_image_id makes the exception name that resource after the other five views were found.
    missingId: {
      id = R.id.left_back;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) break missingId;
      id = R.id.left_title_id;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) break missingId;
      id = R.id.title_id;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.right_layout;
      LinearLayout rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) break missingId;
      id = R.id.right_title_id;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) break missingId;
      id = R.id.right_image_id;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) break missingId;
      // Reached only when all six views exist; the root must be a ConstraintLayout because it also
      // serves as titleBar.
      return new TopTabBinding((ConstraintLayout) rootView, backButton, leftTitle, titleText,
          rightButton, rightText, rightIcon);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
