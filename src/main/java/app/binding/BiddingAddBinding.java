/*
 * Holds typed references to the views of the activity_bidding_add layout, so callers can reach
 * them without their own ID lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new view tree to bind, or passes an already inflated tree to
 * bind directly. bind resolves every required child by ID in a fixed order, wraps the included top
 * tab in its own TopTabBinding, and builds the binding through the constructor. If any child is
 * absent it throws instead of returning a partly filled object, and the instance keeps no state
 * besides these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot is the one method other code needs to treat this like any
 * other binding; everything else is reached through the public fields.
 */
public final class BiddingAddBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts the view it receives to RelativeLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view whose ID is addres_id, not address_id, so search the layout for that
   * spelling when changing it.
   */
  @NonNull
  public final TextView addressId;

  @NonNull
  public final AppCompatEditText ashEdit;

  @NonNull
  public final AppCompatEditText biddingFreightEdit;

  @NonNull
  public final TextView biddingFreightId;

  @NonNull
  public final TextView biddingFreightText;

  /**
   * Fields are typed per view, not by suffix: biddingHeatId, biddingStockId and biddingSulfurId
   * are editable fields, while other fields ending in Id, such as biddingLiufenId, are plain
   * TextViews, so check the declared type before reading input from one.
   */
  @NonNull
  public final AppCompatEditText biddingHeatId;

  @NonNull
  public final TextView biddingLiufenId;

  @NonNull
  public final TextView biddingLiufenText;

  @NonNull
  public final AppCompatEditText biddingPriceEdit;

  @NonNull
  public final TextView biddingPriceId;

  @NonNull
  public final TextView biddingPriceText;

  @NonNull
  public final TextView biddingRezhiId;

  @NonNull
  public final TextView biddingRezhiText;

  @NonNull
  public final AppCompatEditText biddingStockId;

  @NonNull
  public final AppCompatEditText biddingSulfurId;

  @NonNull
  public final TextView biddingYunliangId;

  @NonNull
  public final TextView biddingYunliangText;

  /**
   * Declared as a TextView, so click handling is set on it like on any view; because Button
   * extends TextView, the cast in bind also accepts a Button in the layout.
   */
  @NonNull
  public final TextView countButton;

  @NonNull
  public final AppCompatEditText fiveEdit;

  @NonNull
  public final TextView gudingtanId;

  @NonNull
  public final AppCompatEditText heatId;

  @NonNull
  public final AppCompatEditText hetongPriceEdit;

  @NonNull
  public final TextView hetongPriceId;

  @NonNull
  public final TextView hetongPriceText;

  @NonNull
  public final TextView huifafenId;

  @NonNull
  public final TextView huifenId;

  @NonNull
  public final TextView jiaozhaId;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; the tab's views are
   * reached through the TopTabBinding object that bind built from the included layout.
   */
  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final TextView liufenId;

  @NonNull
  public final TextView liufenText;

  @NonNull
  public final AppCompatEditText meiniEdit;

  @NonNull
  public final TextView meiniId;

  @NonNull
  public final TextView meiniText;

  @NonNull
  public final AppCompatEditText moistureEdit;

  @NonNull
  public final TextView rezhiId;

  @NonNull
  public final TextView rezhiText;

  @NonNull
  public final AppCompatEditText sevenEdit;

  @NonNull
  public final TextView shuifenId;

  @NonNull
  public final AppCompatEditText sixEdit;

  @NonNull
  public final AppCompatEditText stockId;

  @NonNull
  public final AppCompatEditText sulfurId;

  /**
   * The only image view here; bind casts the view with ID toobar_id to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView toobarId;

  @NonNull
  public final TextView yunliangId;

  @NonNull
  public final TextView yunliangText;

  public BiddingAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressId,
      @NonNull AppCompatEditText ashEdit, @NonNull AppCompatEditText biddingFreightEdit,
      @NonNull TextView biddingFreightId, @NonNull TextView biddingFreightText,
      @NonNull AppCompatEditText biddingHeatId, @NonNull TextView biddingLiufenId,
      @NonNull TextView biddingLiufenText, @NonNull AppCompatEditText biddingPriceEdit,
      @NonNull TextView biddingPriceId, @NonNull TextView biddingPriceText,
      @NonNull TextView biddingRezhiId, @NonNull TextView biddingRezhiText,
      @NonNull AppCompatEditText biddingStockId, @NonNull AppCompatEditText biddingSulfurId,
      @NonNull TextView biddingYunliangId, @NonNull TextView biddingYunliangText,
      @NonNull TextView countButton, @NonNull AppCompatEditText fiveEdit,
      @NonNull TextView gudingtanId, @NonNull AppCompatEditText heatId,
      @NonNull AppCompatEditText hetongPriceEdit, @NonNull TextView hetongPriceId,
      @NonNull TextView hetongPriceText, @NonNull TextView huifafenId, @NonNull TextView huifenId,
      @NonNull TextView jiaozhaId, @NonNull TopTabBinding layoutTopTab,
      @NonNull TextView liufenId, @NonNull TextView liufenText,
      @NonNull AppCompatEditText meiniEdit, @NonNull TextView meiniId, @NonNull TextView meiniText,
      @NonNull AppCompatEditText moistureEdit, @NonNull TextView rezhiId,
      @NonNull TextView rezhiText, @NonNull AppCompatEditText sevenEdit,
      @NonNull TextView shuifenId, @NonNull AppCompatEditText sixEdit,
      @NonNull AppCompatEditText stockId, @NonNull AppCompatEditText sulfurId,
      @NonNull AppCompatImageView toobarId, @NonNull TextView yunliangId,
      @NonNull TextView yunliangText) {
    // Every field is final, so a binding keeps pointing at the views of the tree it was built
    // from; a new inflation needs a new binding.
    this.rootView = rootView;
    this.addressId = addressId;
    this.ashEdit = ashEdit;
    this.biddingFreightEdit = biddingFreightEdit;
    this.biddingFreightId = biddingFreightId;
    this.biddingFreightText = biddingFreightText;
    this.biddingHeatId = biddingHeatId;
    this.biddingLiufenId = biddingLiufenId;
    this.biddingLiufenText = biddingLiufenText;
    this.biddingPriceEdit = biddingPriceEdit;
    this.biddingPriceId = biddingPriceId;
    this.biddingPriceText = biddingPriceText;
    this.biddingRezhiId = biddingRezhiId;
    this.biddingRezhiText = biddingRezhiText;
    this.biddingStockId = biddingStockId;
    this.biddingSulfurId = biddingSulfurId;
    this.biddingYunliangId = biddingYunliangId;
    this.biddingYunliangText = biddingYunliangText;
    this.countButton = countButton;
    this.fiveEdit = fiveEdit;
    this.gudingtanId = gudingtanId;
    this.heatId = heatId;
    this.hetongPriceEdit = hetongPriceEdit;
    this.hetongPriceId = hetongPriceId;
    this.hetongPriceText = hetongPriceText;
    this.huifafenId = huifafenId;
    this.huifenId = huifenId;
    this.jiaozhaId = jiaozhaId;
    this.layoutTopTab = layoutTopTab;
    this.liufenId = liufenId;
    this.liufenText = liufenText;
    this.meiniEdit = meiniEdit;
    this.meiniId = meiniId;
    this.meiniText = meiniText;
    this.moistureEdit = moistureEdit;
    this.rezhiId = rezhiId;
    this.rezhiText = rezhiText;
    this.sevenEdit = sevenEdit;
    this.shuifenId = shuifenId;
    this.sixEdit = sixEdit;
    this.stockId = stockId;
    this.sulfurId = sulfurId;
    this.toobarId = toobarId;
    this.yunliangId = yunliangId;
    this.yunliangText = yunliangText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view a caller attaches or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static BiddingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to RelativeLayout; a given parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_bidding_add, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand after inflation, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    // Missing views surface from bind as NullPointerException, even when this method did the
    // inflating.
    return bind(root);
  }

  @NonNull
  public static BiddingAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out to the error code below, while the success
    // path returns from inside, so reaching the end of the block always means a view was missing.
    missingId: {
      id = R.id.addres_id;
      // findChildViewById searches the descendants of rootView for the ID; the cast fails with
      // ClassCastException if the layout gives that ID to a view of an unrelated type.
      TextView addresId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addresId == null) {
        break missingId;
      }

      id = R.id.ash_edit;
      AppCompatEditText ashEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (ashEdit == null) {
        break missingId;
      }

      id = R.id.bidding_freight_edit;
      AppCompatEditText biddingFreightEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (biddingFreightEdit == null) {
        break missingId;
      }

      id = R.id.bidding_freight_id;
      TextView biddingFreightId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingFreightId == null) {
        break missingId;
      }

      id = R.id.bidding_freight_text;
      TextView biddingFreightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingFreightText == null) {
        break missingId;
      }

      id = R.id.bidding_heat_id;
      AppCompatEditText biddingHeatId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (biddingHeatId == null) {
        break missingId;
      }

      id = R.id.bidding_liufen_id;
      TextView biddingLiufenId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingLiufenId == null) {
        break missingId;
      }

      id = R.id.bidding_liufen_text;
      TextView biddingLiufenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingLiufenText == null) {
        break missingId;
      }

      id = R.id.bidding_price_edit;
      AppCompatEditText biddingPriceEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (biddingPriceEdit == null) {
        break missingId;
      }

      id = R.id.bidding_price_id;
      TextView biddingPriceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingPriceId == null) {
        break missingId;
      }

      id = R.id.bidding_price_text;
      TextView biddingPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingPriceText == null) {
        break missingId;
      }

      id = R.id.bidding_rezhi_id;
      TextView biddingRezhiId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingRezhiId == null) {
        break missingId;
      }

      id = R.id.bidding_rezhi_text;
      TextView biddingRezhiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingRezhiText == null) {
        break missingId;
      }

      id = R.id.bidding_stock_id;
      AppCompatEditText biddingStockId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (biddingStockId == null) {
        break missingId;
      }

      id = R.id.bidding_sulfur_id;
      AppCompatEditText biddingSulfurId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (biddingSulfurId == null) {
        break missingId;
      }

      id = R.id.bidding_yunliang_id;
      TextView biddingYunliangId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingYunliangId == null) {
        break missingId;
      }

      id = R.id.bidding_yunliang_text;
      TextView biddingYunliangText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biddingYunliangText == null) {
        break missingId;
      }

      id = R.id.count_button;
      TextView countButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countButton == null) {
        break missingId;
      }

      id = R.id.five_edit;
      AppCompatEditText fiveEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (fiveEdit == null) {
        break missingId;
      }

      id = R.id.gudingtan_id;
      TextView gudingtanId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gudingtanId == null) {
        break missingId;
      }

      id = R.id.heat_id;
      AppCompatEditText heatId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (heatId == null) {
        break missingId;
      }

      id = R.id.hetong_price_edit;
      AppCompatEditText hetongPriceEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (hetongPriceEdit == null) {
        break missingId;
      }

      id = R.id.hetong_price_id;
      TextView hetongPriceId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hetongPriceId == null) {
        break missingId;
      }

      id = R.id.hetong_price_text;
      TextView hetongPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hetongPriceText == null) {
        break missingId;
      }

      id = R.id.huifafen_id;
      TextView huifafenId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (huifafenId == null) {
        break missingId;
      }

      id = R.id.huifen_id;
      TextView huifenId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (huifenId == null) {
        break missingId;
      }

      id = R.id.jiaozha_id;
      TextView jiaozhaId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiaozhaId == null) {
        break missingId;
      }

      // The included tab is found by ID like the other views. A missing include stops here, before
      // TopTabBinding.bind is reached.
      id = R.id.layout_top_tab;
      // Fetched as a plain View without a cast, since only TopTabBinding needs to know what the
      // included layout contains.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Anything TopTabBinding.bind throws for the tab's own children passes straight out of this
      // method, after the earlier outer lookups have succeeded.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.liufen_id;
      TextView liufenId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liufenId == null) {
        break missingId;
      }

      id = R.id.liufen_text;
      TextView liufenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liufenText == null) {
        break missingId;
      }

      id = R.id.meini_edit;
      AppCompatEditText meiniEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (meiniEdit == null) {
        break missingId;
      }

      id = R.id.meini_id;
      TextView meiniId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meiniId == null) {
        break missingId;
      }

      id = R.id.meini_text;
      TextView meiniText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meiniText == null) {
        break missingId;
      }

      id = R.id.moisture_edit;
      AppCompatEditText moistureEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (moistureEdit == null) {
        break missingId;
      }

      id = R.id.rezhi_id;
      TextView rezhiId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rezhiId == null) {
        break missingId;
      }

      id = R.id.rezhi_text;
      TextView rezhiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rezhiText == null) {
        break missingId;
      }

      id = R.id.seven_edit;
      AppCompatEditText sevenEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (sevenEdit == null) {
        break missingId;
      }

      id = R.id.shuifen_id;
      TextView shuifenId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shuifenId == null) {
        break missingId;
      }

      id = R.id.six_edit;
      AppCompatEditText sixEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (sixEdit == null) {
        break missingId;
      }

      id = R.id.stock_id;
      AppCompatEditText stockId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      AppCompatEditText sulfurId = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (sulfurId == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      AppCompatImageView toobarId = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      id = R.id.yunliang_id;
      TextView yunliangId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunliangId == null) {
        break missingId;
      }

      id = R.id.yunliang_text;
      TextView yunliangText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunliangText == null) {
        break missingId;
      }

      // Arguments are passed positionally in field order, and the layout_top_tab slot takes the
      // nested binding, not the raw included view.
      return new BiddingAddBinding((RelativeLayout) rootView, addresId, ashEdit, biddingFreightEdit,
          biddingFreightId, biddingFreightText, biddingHeatId, biddingLiufenId, biddingLiufenText,
          biddingPriceEdit, biddingPriceId, biddingPriceText, biddingRezhiId, biddingRezhiText,
          biddingStockId, biddingSulfurId, biddingYunliangId, biddingYunliangText, countButton,
          fiveEdit, gudingtanId, heatId, hetongPriceEdit, hetongPriceId, hetongPriceText,
          huifafenId, huifenId, jiaozhaId, binding_layoutTopTab, liufenId, liufenText, meiniEdit,
          meiniId, meiniText, moistureEdit, rezhiId, rezhiText, sevenEdit, shuifenId, sixEdit,
          stockId, sulfurId, toobarId, yunliangId, yunliangText);
    }
    // Turns the saved int ID into its full resource name of the form package:type/entry; for
    // example, a missing ash_edit gives a message ending in id/ash_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
