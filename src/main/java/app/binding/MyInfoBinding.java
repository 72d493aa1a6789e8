/*
 * Binds the personal info screen layout: the included top tab, a name row with an editable name, a
 * rounded photo view and a tutorial row. inflate builds the layout and passes its root to bind.
 * bind looks up the five children in order, wraps the top tab in its own binding, and constructs
 * this object. A missing child makes bind throw with that child's id name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A TopTabBinding for the included layout, not a View.
   */
  @NonNull
  public final TopTabBinding topTabLayout;

  /**
   * Found under R.id.name_id as a RelativeLayout. In the agent-user layout the same id is a
   * TextView, so the type depends on each layout.
   */
  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * An editable field found under R.id.name_text, separate from the name_id row.
   */
  @NonNull
  public final AppCompatEditText nameText;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final RelativeLayout tutorialLayout;

  public MyInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopTabBinding topTabLayout,
      @NonNull RelativeLayout nameLayout, @NonNull AppCompatEditText nameText,
      @NonNull RoundedImageView photoView, @NonNull RelativeLayout tutorialLayout) {
    this.rootView = rootView;
    this.topTabLayout = topTabLayout;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.photoView = photoView;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.layout_top_tab;
      View topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }
      // Binds the included view immediately, before the remaining lookups.
      TopTabBinding binding_topTabLayout = TopTabBinding.bind(topTabLayout);

      id = R.id.name_id;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.photo_id;
      RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tutorial_id;
      RelativeLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all five children are found.
      return new MyInfoBinding((LinearLayoutCompat) rootView, binding_topTabLayout, nameLayout,
          nameText, photoView, tutorialLayout);
    }
    // The id from the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
