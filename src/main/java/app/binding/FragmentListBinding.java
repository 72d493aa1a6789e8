/*
 * Binds the frg_b layout, whose RelativeLayout root holds a list, a refresh layout, a StatusLayout
 * and an image view. inflate creates the tree and hands it to bind, which finds those four
 * children by id in order. bind throws with the first missing id, or returns a binding holding all
 * four.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The app's own StatusLayout type. A different view class under id statusLayout fails with
   * ClassCastException at the assignment in bind rather than reporting a missing id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * An AppCompatImageView looked up under id toobar.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  public FragmentListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView toolbar) {
    this.rootView = rootView;
    this.listView = listView;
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
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked; attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first lookup that returns null, leaving that id in id for the error message
    // below.
    missingId: {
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

      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast requires the layout's root element to
      // be a RelativeLayout.
      return new FragmentListBinding((RelativeLayout) rootView, listView, refreshLayout,
          statusLayout, toolbar);
    }
    // Reports the first missing view by its package:id/entry resource name, for example one ending
    // in id/toobar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
