/*
 * Binds the views of the activity_advert_data layout into one typed holder, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind also accepts a root that
 * was inflated elsewhere. bind looks up each required child by id in a fixed order. It builds the
 * holder only when every lookup succeeds; otherwise the first id that was not found aborts with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.tencent.smtt.sdk.WebView;

public final class AdvertDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the included view with id layout_top_tab, not that view
   * itself.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout toobarId;

  @NonNull
  public final WebView x5WebView;

  public AdvertDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTooableBinding layoutTopTab, @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout toobarId, @NonNull WebView x5WebView) {
    this.rootView = rootView;
    this.layoutTopTab = layoutTopTab;
    this.statusLayout = statusLayout;
    this.toobarId = toobarId;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching. Attaching happens below only when asked, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_advert_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The included view is wrapped immediately, so if a later lookup fails this nested binding
      // is simply discarded.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toobarId = ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdvertDataBinding((RelativeLayout) rootView, binding_layoutTopTab, statusLayout,
          toobarId, x5WebView);
    }
    // Reached only through a break. For example, if toobar_id is absent, id still holds
    // R.id.toobar_id, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
