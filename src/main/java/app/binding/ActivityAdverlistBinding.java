/*
 * Binds the views of one inflated activity layout to typed final fields so callers avoid repeated
 * id lookups. Either inflate overload inflates the layout and hands the root to bind. Bind
 * resolves each required child by id, wraps the included top tab in its own TopTabBinding and only
 * then calls the constructor. A missing child aborts with a NullPointerException naming its id.
 * Instances only hold references and keep no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAdverlistBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout toolbar;

  public ActivityAdverlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TopTabBinding layoutTopTab, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.layoutTopTab = layoutTopTab;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdverlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach false lets the parent supply layout parameters
   * while the attach step stays explicit; parent must be non-null whenever attachToParent is true,
   * since addView is then called on it.
   */
  @NonNull
  public static ActivityAdverlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adverlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdverlistBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each step sets id before searching, so a break leaves id holding the child that was not
    // found; for example a layout without refresh_layout exits with id equal to
    // R.id.refresh_layout, after the top tab and list were already found.
    missingId: {
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityAdverlistBinding((RelativeLayout) rootView, binding_layoutTopTab, list,
          refreshLayout, statusLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
