/*
 * Keeps typed references to the views of activity_bidding_result_layout. Both inflate entry points
 * funnel into bind, which resolves each required child by id and wraps the included top tab in a
 * TopTabBinding. The instance is built only when every view exists. On the first absent view bind
 * throws with that view's resource name, so a partly bound object is never returned.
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

public final class BiddingResultBinding implements ViewBinding {

  public  static BiddingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching is manual, so a non-null
   * parent is required when attachToParent is true.
   */
  public static BiddingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bidding_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView dest;

  @NonNull
  public final TextView heat;

  /**
   * The top tab here is bound as a TopTabBinding, a different included-layout binding from the
   * ItemTooableBinding used by the bidding-add screen.
   */
  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sulfur;

  /**
   * 标题栏
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView total;

  public BiddingResultBinding(@NonNull RelativeLayout root, @NonNull TextView dest,
      @NonNull TextView heat, @NonNull TopTabBinding layoutTopTab,
      @NonNull RecyclerView list, @NonNull TextView price, @NonNull TextView sulfur,
      @NonNull AppCompatImageView toolbar, @NonNull TextView total) {
    this.root = root;
    this.dest = dest;
    this.heat = heat;
    this.layoutTopTab = layoutTopTab;
    this.list = list;
    this.price = price;
    this.sulfur = sulfur;
    this.toolbar = toolbar;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Order matters only for which missing view is reported. With both price_id and total_id absent,
   * the break at price_id fires first, so the message names price_id alone.
   */
  @NonNull
  public static BiddingResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.dest_id;
      TextView dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heat = ViewBindings.findChildViewById(rootView, id);
      if (heat == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is wrapped only once it is known to exist, so an absent include is reported
      // under layout_top_tab.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfur = ViewBindings.findChildViewById(rootView, id);
      if (sulfur == null) {
        break missingId;
      }

      // In this layout the toolbar field comes from R.id.toobar, typed as an image view.
      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new BiddingResultBinding((RelativeLayout) rootView, dest, heat, binding_layoutTopTab,
          list, price, sulfur, toolbar, total);
    }
    // The numeric id is turned into its resource name, so the message identifies the view by its
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
