/*
 * Holds typed references to the views of the activity_prot_coal_layout layout. inflate creates the
 * tree and passes its root to bind, which resolves eight required children by id in a fixed order.
 * The view under layout_top_tab is wrapped by TopTabBinding.bind, so callers reach its inner views
 * through that nested binding. A missing child stops bind with an exception naming it. Otherwise
 * all references are fixed in the returned instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProtCoalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView destId;

  @NonNull
  public final TextView heatId;

  /**
   * A nested binding over the view with id layout_top_tab, not a plain view.
   */
  @NonNull
  public final TopTabBinding topTabLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView priceId;

  @NonNull
  public final TextView sulfurId;

  /**
   * An AppCompatImageView looked up under id toobar.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView totalId;

  /**
   * Stores its nine arguments without checks. Six are TextViews in a row of the same type, so
   * passing them out of order still compiles and silently mislabels fields.
   */
  public ProtCoalBinding(@NonNull RelativeLayout rootView, @NonNull TextView destId,
      @NonNull TextView heatId, @NonNull TopTabBinding topTabLayout,
      @NonNull RecyclerView listView, @NonNull TextView priceId, @NonNull TextView sulfurId,
      @NonNull AppCompatImageView toolbar, @NonNull TextView totalId) {
    this.rootView = rootView;
    this.destId = destId;
    this.heatId = heatId;
    this.topTabLayout = topTabLayout;
    this.listView = listView;
    this.priceId = priceId;
    this.sulfurId = sulfurId;
    this.toolbar = toolbar;
    this.totalId = totalId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtCoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ProtCoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prot_coal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtCoalBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the failure path outside the block can name
    // it.
    int id;
    // Checks run in the order below and the first null ends them. With both heat_id and total_id
    // missing, only heat_id is reported.
    missingId: {
      id = R.id.dest_id;
      TextView destId = ViewBindings.findChildViewById(rootView, id);
      if (destId == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heatId = ViewBindings.findChildViewById(rootView, id);
      if (heatId == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Called only once the include view is known to exist; any exception thrown inside
      // TopTabBinding.bind propagates from here unchanged.
      TopTabBinding topTabLayout = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView priceId = ViewBindings.findChildViewById(rootView, id);
      if (priceId == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfurId = ViewBindings.findChildViewById(rootView, id);
      if (sulfurId == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView totalId = ViewBindings.findChildViewById(rootView, id);
      if (totalId == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null. The root must be a RelativeLayout
      // for this cast to pass.
      return new ProtCoalBinding((RelativeLayout) rootView, destId, heatId, topTabLayout, listView,
          priceId, sulfurId, toolbar, totalId);
    }
    // Builds the message from the full resource name of the missing id, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
