/*
 * Binds the views of activity_station_acquisition_data: the included top tab, a RecyclerView list,
 * a SmartRefreshLayout, a StatusLayout and a LinearLayout under toobar_id. inflate creates the
 * layout and bind resolves the five IDs in that order. bind throws a NullPointerException naming
 * the first ID with no view, and builds the instance only when all are present.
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

public final class StationAcquisitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TopTabBinding topTab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Typed as LinearLayout here, while the coal storage match binding reads the same ID as an image
   * view; each class checks only its own layout.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Stores the references unchanged; bind is the path that confirms each exists first.
   */
  public StationAcquisitionBinding(@NonNull RelativeLayout root, @NonNull TopTabBinding topTab,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout toolbar) {
    this.root = root;
    this.topTab = topTab;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StationAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the returned root is the layout's own, not the parent.
    View root = inflater.inflate(R.layout.activity_station_acquisition_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationAcquisitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The top tab is looked up first; if it is missing, none of the later IDs are checked and
      // the error names layout_top_tab.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding topTab = TopTabBinding.bind(layoutTopTab);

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

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new StationAcquisitionBinding((RelativeLayout) rootView, topTab, list, refreshLayout,
          statusLayout, toolbar);
    }
    // The resource name of the failing ID makes the message point to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
