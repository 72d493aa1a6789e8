/*
 * Binds the activity_contact_we layout, rooted at a LinearLayout, to typed fields, including an
 * included top-tab layout held as its own TopTabBinding. inflate inflates without attaching,
 * optionally adds the result to a parent, and then calls bind. bind resolves four required
 * children in a fixed order and throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class ActivityContactWeBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final TextView addressText;

  /**
   * Holds the binding of the included layout, built by TopTabBinding.bind on the view found under
   * R.id.layout_top_tab, rather than that view itself.
   */
  @NonNull public final TopTabBinding layoutTopTab;

  /**
   * Looked up by R.id.list_id, and navigationContainer by R.id.navigation_id; the field names
   * differ from the ids.
   */
  @NonNull public final RecyclerView listView;

  @NonNull public final FrameLayout navigationContainer;

  public ActivityContactWeBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView addressText,
      @NonNull TopTabBinding layoutTopTab,
      @NonNull RecyclerView listView,
      @NonNull FrameLayout navigationContainer) {
    this.root = rootView;
    this.addressText = addressText;
    this.layoutTopTab = layoutTopTab;
    this.listView = listView;
    this.navigationContainer = navigationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContactWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactWeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the returned
    // root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_contact_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactWeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // Fetched as a plain View and null-checked first, so an absent include is reported with this
      // id before any binding of its contents starts.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The included layout is kept as an TopTabBinding instead of a plain View.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigation_id;
      FrameLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type fails with ClassCastException.
      return new ActivityContactWeBinding((LinearLayout) rootView, addressText, binding_layoutTopTab,
          listView, navigationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
