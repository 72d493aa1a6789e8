/*
 * Holds typed references to the views of the activity_coal_data_layout layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up twenty-six required children by id in a fixed order, wraps
 * the layout_top_tab child in an ItemTooableBinding, and passes everything to the constructor. The
 * first id with no matching view ends the lookup and becomes a NullPointerException that names
 * that resource. Once built, every field is final and points into the single tree held by
 * rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoalDataBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the view it receives to RelativeLayout only at the
   * very end, so a root of another type fails with ClassCastException after all child lookups have
   * succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addExcel;

  @NonNull
  public final TextView cardPriceText;

  @NonNull
  public final TextView coalPriceIncludingText;

  @NonNull
  public final TextView coalPriceNoIncludingText;

  /**
   * Looked up under R.id.dest_id, not an id matching this field's name. Renaming the field does
   * not change which view it holds.
   */
  @NonNull
  public final TextView destText;

  @NonNull
  public final TextView excludingTaxPrice;

  @NonNull
  public final TextView freightPriceIncludingText;

  @NonNull
  public final TextView freightPriceNoIncludingText;

  /**
   * Looked up under R.id.heat_id.
   */
  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView inputChanzhong;

  /**
   * Holds the ItemTooableBinding built from the view found under R.id.layout_top_tab, not that
   * view itself.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final RecyclerView listId;

  @NonNull
  public final TextView noResultHostText;

  /**
   * Looked up under R.id.price_id.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView resultHostText;

  /**
   * Looked up under R.id.sulfur_id.
   */
  @NonNull
  public final TextView sulfurText;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final AppCompatImageView toobar;

  /**
   * Looked up under R.id.total_id.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalPriceIncludingText;

  @NonNull
  public final TextView totalPriceNoIncludingText;

  @NonNull
  public final TextView unitNopriceText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView zhantaiPriceIncludingText;

  @NonNull
  public final TextView zhantaiPriceNoIncludingText;

  /**
   * Looked up under R.id.zhibiao_id, the last id bind checks.
   */
  @NonNull
  public final TextView zhibiaoText;

  /**
   * Assigns each reference exactly as given and checks nothing. The lookups and null checks happen
   * in bind, so code calling this constructor directly must supply matching views itself.
   */
  public CoalDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView addExcel,
      @NonNull TextView cardPriceText, @NonNull TextView coalPriceIncludingText,
      @NonNull TextView coalPriceNoIncludingText, @NonNull TextView destText,
      @NonNull TextView excludingTaxPrice, @NonNull TextView freightPriceIncludingText,
      @NonNull TextView freightPriceNoIncludingText, @NonNull TextView heatText,
      @NonNull TextView inputChanzhong, @NonNull ItemTooableBinding layoutTopTab,
      @NonNull RecyclerView listId, @NonNull TextView noResultHostText,
      @NonNull TextView priceText, @NonNull TextView resultHostText, @NonNull TextView sulfurText,
      @NonNull LinearLayout themeLayout, @NonNull AppCompatImageView toobar,
      @NonNull TextView totalText, @NonNull TextView totalPriceIncludingText,
      @NonNull TextView totalPriceNoIncludingText, @NonNull TextView unitNopriceText,
      @NonNull TextView unitPriceText, @NonNull TextView zhantaiPriceIncludingText,
      @NonNull TextView zhantaiPriceNoIncludingText, @NonNull TextView zhibiaoText) {
    this.rootView = rootView;
    this.addExcel = addExcel;
    this.cardPriceText = cardPriceText;
    this.coalPriceIncludingText = coalPriceIncludingText;
    this.coalPriceNoIncludingText = coalPriceNoIncludingText;
    this.destText = destText;
    this.excludingTaxPrice = excludingTaxPrice;
    this.freightPriceIncludingText = freightPriceIncludingText;
    this.freightPriceNoIncludingText = freightPriceNoIncludingText;
    this.heatText = heatText;
    this.inputChanzhong = inputChanzhong;
    this.layoutTopTab = layoutTopTab;
    this.listId = listId;
    this.noResultHostText = noResultHostText;
    this.priceText = priceText;
    this.resultHostText = resultHostText;
    this.sulfurText = sulfurText;
    this.themeLayout = themeLayout;
    this.toobar = toobar;
    this.totalText = totalText;
    this.totalPriceIncludingText = totalPriceIncludingText;
    this.totalPriceNoIncludingText = totalPriceNoIncludingText;
    this.unitNopriceText = unitNopriceText;
    this.unitPriceText = unitPriceText;
    this.zhantaiPriceIncludingText = zhantaiPriceIncludingText;
    this.zhantaiPriceNoIncludingText = zhantaiPriceNoIncludingText;
    this.zhibiaoText = zhibiaoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params come from no container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build suitable
    // layout params for the root. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_coal_data_layout, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent may be true only with a non-null
      // parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a child view is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CoalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_excel;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if the view under this id is not a TextView.
      TextView addExcel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addExcel == null) {
        break missingId;
      }

      id = R.id.card_price_text;
      TextView cardPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardPriceText == null) {
        break missingId;
      }

      id = R.id.coal_price_including_text;
      TextView coalPriceIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coalPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.coal_price_no_including_text;
      TextView coalPriceNoIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coalPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.dest_id;
      TextView destText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (destText == null) {
        break missingId;
      }

      id = R.id.excluding_tax_price;
      TextView excludingTaxPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludingTaxPrice == null) {
        break missingId;
      }

      id = R.id.freight_price_including_text;
      TextView freightPriceIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freightPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.freight_price_no_including_text;
      TextView freightPriceNoIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freightPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heatText == null) {
        break missingId;
      }

      id = R.id.input_chanzhong;
      TextView inputChanzhong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputChanzhong == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // Fetched without a cast, so only the presence of a view at this id is checked, whatever its
      // class.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // This wrap runs before the remaining ids are checked, so ItemTooableBinding.bind is called
      // even when a later lookup then fails.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.list_id;
      // The cast requires the view under R.id.list_id to be a RecyclerView or a subclass of it.
      RecyclerView listId = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listId == null) {
        break missingId;
      }

      id = R.id.no_result_host_text;
      TextView noResultHostText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultHostText == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.result_host_text;
      TextView resultHostText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultHostText == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfurText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sulfurText == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      LinearLayout themeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toobar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.total_id;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.total_price_including_text;
      TextView totalPriceIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.total_price_no_including_text;
      TextView totalPriceNoIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.unit_noprice_text;
      TextView unitNopriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitNopriceText == null) {
        break missingId;
      }

      id = R.id.unit_price_text;
      TextView unitPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.zhantai_price_including_text;
      TextView zhantaiPriceIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zhantaiPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.zhantai_price_no_including_text;
      TextView zhantaiPriceNoIncludingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zhantaiPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.zhibiao_id;
      TextView zhibiaoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zhibiaoText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The root cast here is the last
      // check that can fail.
      return new CoalDataBinding((RelativeLayout) rootView, addExcel, cardPriceText,
          coalPriceIncludingText, coalPriceNoIncludingText, destText, excludingTaxPrice,
          freightPriceIncludingText, freightPriceNoIncludingText, heatText, inputChanzhong,
          binding_layoutTopTab, listId, noResultHostText, priceText, resultHostText, sulfurText,
          themeLayout, toobar, totalText, totalPriceIncludingText, totalPriceNoIncludingText,
          unitNopriceText, unitPriceText, zhantaiPriceIncludingText, zhantaiPriceNoIncludingText,
          zhibiaoText);
    }
    // id still holds the value assigned just before the failed lookup. If both add_excel and
    // list_id are absent, add_excel is checked first, so the message names it. getResourceName
    // gives the package:type/name form, so the message ends in id/add_excel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception, so callers are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
