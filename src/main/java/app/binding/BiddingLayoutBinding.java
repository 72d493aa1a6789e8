/*
 * Binds the bidding fragment layout: a bidding container, a card container, a list inside a
 * refresh layout, a status layout and an image view. inflate creates the view tree and always
 * delegates to bind. bind checks six ids in a fixed order and builds the binding only when all are
 * found. Otherwise it throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class BiddingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout biddingLayout;

  /**
   * Typed as RelativeLayout, the same class as the root, but it is a separate child found under
   * R.id.card_layout.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Comes from the image view with id R.id.toobar.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  /**
   * Stores the given references without looking anything up. bind is what ensures they match the
   * layout's ids.
   */
  public BiddingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout biddingLayout,
      @NonNull RelativeLayout cardLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView toolbar) {
    this.rootView = rootView;
    this.biddingLayout = biddingLayout;
    this.cardLayout = cardLayout;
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
  public static BiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent layout params nor attaching apply here. The caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root for that parent, while
    // adding it stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_bidding_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiddingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.bidding_layout;
      LinearLayout biddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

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

      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found. A root of
      // another type fails here with ClassCastException.
      return new BiddingLayoutBinding((RelativeLayout) rootView, biddingLayout, cardLayout, list,
          refreshLayout, statusLayout, toolbar);
    }
    // Example: with R.id.list_id absent, id still holds that value, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
