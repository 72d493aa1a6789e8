/*
 * Binds the frg_waybill3 layout, whose root LinearLayout is its only bound view. inflate builds
 * the tree without attaching it and optionally adds it to a parent, and bind checks and casts the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.R;

public final class FrgWaybill3Binding implements ViewBinding {

  @NonNull public final LinearLayout root;

  public FrgWaybill3Binding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrgWaybill3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWaybill3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_waybill3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWaybill3Binding bind(@NonNull View rootView) {
    // No children are looked up, so a null root, reported here, and a root that is not a
    // LinearLayout, which fails the cast, are the only failure paths.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrgWaybill3Binding((LinearLayout) rootView);
  }
}
