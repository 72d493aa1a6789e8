/*
 * Binds the three required parts of the authentication screen layout: two card containers and the
 * included top tab. inflate always hands the new root to bind. bind either returns a complete
 * binding or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout carOwnersCardLayout;

  @NonNull
  public final LinearLayout driverCardLayout;

  /**
   * A binding, not a View. The included layout's views are reached through it.
   */
  @NonNull
  public final TopTabBinding topTabLayout;

  public AuthenticationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout carOwnersCardLayout, @NonNull LinearLayout driverCardLayout,
      @NonNull TopTabBinding topTabLayout) {
    this.rootView = rootView;
    this.carOwnersCardLayout = carOwnersCardLayout;
    this.driverCardLayout = driverCardLayout;
    this.topTabLayout = topTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false still applies the parent's layout params. The
    // attach itself is done just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_authentication_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.car_owners_card_layout;
      LinearLayout carOwnersCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOwnersCardLayout == null) {
        break missingId;
      }

      id = R.id.driver_card_layout;
      LinearLayout driverCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverCardLayout == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }
      // Wraps the included view so that the constructor receives a TopTabBinding rather than a raw
      // View.
      TopTabBinding binding_topTabLayout = TopTabBinding.bind(topTabLayout);

      // The root must be a LinearLayoutCompat. The cast happens only after all three lookups
      // succeed.
      return new AuthenticationBinding((LinearLayoutCompat) rootView, carOwnersCardLayout,
          driverCardLayout, binding_topTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
