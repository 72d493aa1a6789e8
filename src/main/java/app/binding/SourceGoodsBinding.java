/*
 * Binds the views of activity_source_goods_layout: text views under car_type_id, destination_id,
 * origin_id and search_id, a TabLayout, a ViewPager2 and the included top tab. inflate creates the
 * layout and passes its root to bind, which looks each view up in order. The instance is built
 * only when all are found; otherwise bind throws a NullPointerException naming the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;

public final class SourceGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView carTypeView;

  /**
   * Holds the TextView found under R.id.destination_id; the constructor receives it as
   * destinationView.
   */
  @NonNull
  public final TextView destinationId;

  @NonNull
  public final TopTabBinding topTabLayout;

  /**
   * Holds the TextView found under R.id.origin_id; the constructor receives it as originView.
   */
  @NonNull
  public final TextView originId;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two parameter names differ from their fields: destinationView is stored in destinationId and
   * originView in originId.
   */
  public SourceGoodsBinding(@NonNull LinearLayout root, @NonNull TextView carTypeView,
      @NonNull TextView destinationView, @NonNull TopTabBinding topTabLayout,
      @NonNull TextView originView, @NonNull TextView searchView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.carTypeView = carTypeView;
    this.destinationId = destinationView;
    this.topTabLayout = topTabLayout;
    this.originId = originView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SourceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done separately
    // so the layout's own root is returned.
    View root = inflater.inflate(R.layout.activity_source_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceGoodsBinding bind(@NonNull View rootView) {
    // Set before each search so the error path reports the ID that failed.
    int id;
    missingId: {
      id = R.id.car_type_id;
      TextView carTypeView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeView == null) {
        break missingId;
      }

      id = R.id.destination_id;
      TextView destinationView = ViewBindings.findChildViewById(rootView, id);
      if (destinationView == null) {
        break missingId;
      }

      // The included top tab is checked like the other views and then wrapped by
      // TopTabBinding.bind.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding topTabLayout = TopTabBinding.bind(layoutTopTab);

      id = R.id.origin_id;
      TextView originView = ViewBindings.findChildViewById(rootView, id);
      if (originView == null) {
        break missingId;
      }

      id = R.id.search_id;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the root field's type.
      return new SourceGoodsBinding((LinearLayout) rootView, carTypeView, destinationView,
          topTabLayout, originView, searchView, tabLayout, viewPager);
    }
    // Builds the message from the resource name of the first missing ID; later IDs were not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
