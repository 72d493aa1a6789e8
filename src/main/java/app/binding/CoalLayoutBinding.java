/*
 * Inflates activity_coal_layout and exposes its RelativeLayout root, seven views and a nested
 * TopTabBinding as final fields. Both inflate overloads end in bind, which finds each child by id
 * in declaration order and then builds the instance. The first absent child ends binding with a
 * NullPointerException naming its id, so a constructed binding never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class CoalLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView destId;

  /**
   * In this layout heat_id is a TextView, while activity_coal_date_ranking uses the same id for an
   * AppCompatEditText; each binding types the id by its own layout.
   */
  @NonNull
  public final TextView heatId;

  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final RecyclerView listId;

  @NonNull
  public final TextView priceId;

  @NonNull
  public final TextView sulfurId;

  /**
   * Bound to the id toobar, an AppCompatImageView here, not the toobar_id LinearLayout used by
   * other screens.
   */
  @NonNull
  public final AppCompatImageView toobar;

  @NonNull
  public final TextView totalId;

  /**
   * Assigns the parameters unchecked and one-to-one; unlike several sibling bindings, every field
   * name here matches its parameter.
   */
  public CoalLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView destId,
      @NonNull TextView heatId, @NonNull TopTabBinding layoutTopTab,
      @NonNull RecyclerView listId, @NonNull TextView priceId, @NonNull TextView sulfurId,
      @NonNull AppCompatImageView toobar, @NonNull TextView totalId) {
    this.rootView = rootView;
    this.destId = destId;
    this.heatId = heatId;
    this.layoutTopTab = layoutTopTab;
    this.listId = listId;
    this.priceId = priceId;
    this.sulfurId = sulfurId;
    this.toobar = toobar;
    this.totalId = totalId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result that bind expects;
    // attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_coal_layout, parent, false);
    // With attachToParent true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoalLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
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

      // Only this lookup yields a binding rather than a view; a failure inside TopTabBinding.bind
      // escapes without the missing-id message.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listId = ViewBindings.findChildViewById(rootView, id);
      if (listId == null) {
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
      AppCompatImageView toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView totalId = ViewBindings.findChildViewById(rootView, id);
      if (totalId == null) {
        break missingId;
      }

      // Throws ClassCastException at runtime if the layout root is not a RelativeLayout, even
      // after every child was found.
      return new CoalLayoutBinding((RelativeLayout) rootView, destId, heatId, binding_layoutTopTab,
          listId, priceId, sulfurId, toobar, totalId);
    }
    // id still holds the last id tried, which is the one that was missing; for total_id the
    // message ends in id/total_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
