/*
 * Wraps the views of the activity_bidding_result_two_layout layout in typed final fields so code
 * can reach them without repeated lookups. Both inflate overloads create the view and pass it to
 * bind. bind finds each required child, wraps the layout_top_tab view in its own
 * ItemTooableBinding, and passes everything to the constructor. When any required child is absent,
 * bind stops at the first one and throws rather than returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BiddingResultTwoBinding implements ViewBinding {

  public final RelativeLayout root;

  public final TextView destination;

  public final TextView heatView;

  /**
   * Holds the binding built from the nested layout_top_tab view, not the view itself, so its
   * children are reached through topTab.
   */
  public final ItemTooableBinding topTab;

  public final RecyclerView list;

  public final TextView priceView;

  public final TextView sulfurView;

  public final LinearLayout themeLayout;

  /**
   * Despite the field name, this is the image view found under R.id.toobar.
   */
  public final AppCompatImageView toolbar;

  public final TextView totalView;

  public final TextView zhibiaoView;

  /**
   * Stores the arguments as given, without null checks; bind is the path that ensures each one was
   * found.
   */
  public BiddingResultTwoBinding(RelativeLayout root, TextView destination, TextView heatView,
      ItemTooableBinding topTab, RecyclerView list, TextView priceView, TextView sulfurView,
      LinearLayout themeLayout, AppCompatImageView toolbar, TextView totalView,
      TextView zhibiaoView) {
    this.root = root;
    this.destination = destination;
    this.heatView = heatView;
    this.topTab = topTab;
    this.list = list;
    this.priceView = priceView;
    this.sulfurView = sulfurView;
    this.themeLayout = themeLayout;
    this.toolbar = toolbar;
    this.totalView = totalView;
    this.zhibiaoView = zhibiaoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static BiddingResultTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BiddingResultTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, and attaching happens just below by hand, so parent
    // must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.activity_bidding_result_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path below while id still
   * holds the ID that failed.
   */
  public static BiddingResultTwoBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what makes the message exact: if dest_id and heat_id are
      // found but layout_top_tab is not, id is R.id.layout_top_tab at the break.
      id = R.id.dest_id;
      TextView destination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heatView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heatView == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View ViewTopTab = ViewBindings.findChildViewById(rootView, id);
      if (ViewTopTab == null) {
        break missingId;
      }
      ItemTooableBinding topTab = ItemTooableBinding.bind(ViewTopTab);

      id = R.id.list_id;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfurView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sulfurView == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      LinearLayout themeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView totalView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.zhibiao_id;
      TextView zhibiaoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zhibiaoView == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new BiddingResultTwoBinding((RelativeLayout) rootView, destination, heatView, topTab,
          list, priceView, sulfurView, themeLayout, toolbar, totalView, zhibiaoView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
