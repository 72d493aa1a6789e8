/*
 * Binds the activity_station_acquisition_details layout, rooted at a RelativeLayout, to typed
 * fields for a list, a SmartRefreshLayout, a StatusLayout, a LinearLayout bar and an included
 * layout held as an ItemTooableBinding. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and calls bind. bind resolves the children in order and throws
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root and stores
 * everything through the constructor.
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

public final class ActivityStationAcquisitionDetailsBinding implements ViewBinding {

  @NonNull public final RelativeLayout root;

  /**
   * Binding of the include under R.id.layout_top_tab; here it is wrapped by ItemTooableBinding,
   * whereas other bindings in this package wrap that id with TopTabBinding.
   */
  @NonNull public final ItemTooableBinding layoutTopTab;

  @NonNull public final RecyclerView listView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StatusLayout statusLayout;

  /**
   * Looked up by R.id.toobar_id, and held as a LinearLayout, not as a toolbar widget class.
   */
  @NonNull public final LinearLayout toolbar;

  public ActivityStationAcquisitionDetailsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ItemTooableBinding layoutTopTab,
      @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout toolbar) {
    this.root = rootView;
    this.layoutTopTab = layoutTopTab;
    this.listView = listView;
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
  public static ActivityStationAcquisitionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationAcquisitionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the layout root, not the parent, comes back for bind to cast;
    // the parent is only added to when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_station_acquisition_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationAcquisitionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the failure path below always reports the lookup
      // that returned null.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Wrapped right after its null check, before list_id and the later ids are looked up.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityStationAcquisitionDetailsBinding((RelativeLayout) rootView,
          binding_layoutTopTab, listView, refreshLayout, statusLayout, toolbar);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
