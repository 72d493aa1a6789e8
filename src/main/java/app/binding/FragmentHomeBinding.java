/*
 * Holds typed references to the views of the frg_a layout, which include a banner, two lists, two
 * pagers, a tab strip and a refresh layout. inflate builds the tree from frg_a and passes the root
 * to bind. bind resolves thirteen required children by id in a fixed order. It either returns a
 * binding that holds all of them or throws, naming the first id it could not find. Every field is
 * a direct view from the tree, with no nested binding involved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView builtCoalId;

  @NonNull
  public final TextView coalMatchId;

  /**
   * Looked up under id list_id. The same id name is used by several other layouts in this package,
   * but each lookup is scoped to this root.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Looked up under id list_zixun_id.
   */
  @NonNull
  public final RecyclerView listZixunView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up under id scroll_id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shougouMore;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * An AppCompatImageView found under id toobar_id, not a toolbar widget, so only ImageView
   * methods apply.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewpagerTrend;

  @NonNull
  public final LinearLayout zixunPeimeiMore;

  /**
   * Takes fourteen positional views and stores them unchecked. Several arguments share a type,
   * such as the two ViewPager2s and the two LinearLayouts, so swapping them still compiles.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView builtCoalId, @NonNull TextView coalMatchId, @NonNull RecyclerView listView,
      @NonNull RecyclerView listZixunView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout shougouMore,
      @NonNull TabLayout tabLayout, @NonNull AppCompatImageView toolbar,
      @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewpagerTrend,
      @NonNull LinearLayout zixunPeimeiMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.builtCoalId = builtCoalId;
    this.coalMatchId = coalMatchId;
    this.listView = listView;
    this.listZixunView = listZixunView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.shougouMore = shougouMore;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewpagerTrend = viewpagerTrend;
    this.zixunPeimeiMore = zixunPeimeiMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout params that depend on a parent are not applied to the root
   * until it is attached elsewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls parent.addView itself when attachToParent is true. That
   * case therefore needs a non-null parent, or it throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, and no later lookup runs. If both banner and
    // tabLayout were missing, the message would name only banner because it is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.built_coal_id;
      TextView builtCoalId = ViewBindings.findChildViewById(rootView, id);
      if (builtCoalId == null) {
        break missingId;
      }

      id = R.id.coal_match_id;
      TextView coalMatchId = ViewBindings.findChildViewById(rootView, id);
      if (coalMatchId == null) {
        break missingId;
      }

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_zixun_id;
      RecyclerView listZixunView = ViewBindings.findChildViewById(rootView, id);
      if (listZixunView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup casts to whatever type is assigned here. A view of a different class
      // under refresh_layout therefore fails with ClassCastException, not with the missing-id
      // message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_id;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shougou_more;
      LinearLayout shougouMore = ViewBindings.findChildViewById(rootView, id);
      if (shougouMore == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_trend;
      ViewPager2 viewpagerTrend = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTrend == null) {
        break missingId;
      }

      id = R.id.zixun_peimei_more;
      LinearLayout zixunPeimeiMore = ViewBindings.findChildViewById(rootView, id);
      if (zixunPeimeiMore == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is then cast to RelativeLayout,
      // which must be the type of the layout's root element.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, builtCoalId, coalMatchId,
          listView, listZixunView, refreshLayout, scrollView, shougouMore, tabLayout, toolbar,
          viewPager, viewpagerTrend, zixunPeimeiMore);
    }
    // Resolves the failed id to its package:id/entry name, for example ending in
    // id/viewpager_trend, to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
