/*
 * Holds typed references to the tab screen's root row, its four bottom tab rows and its page
 * pager. A binding comes either from inflate, which builds act_tab_bottom and then calls bind, or
 * from bind on a view that is already inflated. bind looks up each child by id in a fixed order
 * and throws as soon as one is absent, so a returned binding has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.R;

/**
 * View binding for R.layout.act_tab_bottom: the page pager and the four bottom tabs.
 */
public final class ActTabBottomBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout llCategory;
  @NonNull public final LinearLayout llHome;
  @NonNull public final LinearLayout llMine;
  @NonNull public final LinearLayout llService;
  @NonNull public final ViewPager2 viewPager;

  private ActTabBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMine, @NonNull LinearLayout llService,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llService = llService;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the caller must add getRoot to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the parent only supplies layout params here; the
    // view is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTabBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still holding
    // the missing view's id. For example, a layout without ll_mine leaves id at R.id.ll_mine, and
    // the message names that resource.
    missingId: {
      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) break missingId;
      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) break missingId;
      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) break missingId;
      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // Reached only when all five lookups found their view; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActTabBottomBinding((LinearLayout) rootView, llCategory, llHome, llMine, llService,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
