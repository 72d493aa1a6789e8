/*
 * Holds typed references to the views of the activity_prot_coal_data_layout layout. Its fields
 * include many text views for price figures, shown in pairs with and without the ...Including
 * suffix. inflate builds the tree and hands its root to bind. bind resolves twenty-six required
 * children by id, wrapping the view under layout_top_tab with TopTabBinding.bind. It either
 * returns a binding holding all of them or throws, naming the first id it could not find. Several
 * ids, such as dest_id, heat_id, price_id, sulfur_id, total_id, list_id, toobar and
 * layout_top_tab, are the same names that ProtCoalBinding looks up in its own layout.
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

public final class ProtCoalDataBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to RelativeLayout only after all twenty-six
   * lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A TextView found under id add_excel.
   */
  @NonNull
  public final TextView addExcel;

  @NonNull
  public final TextView cardPriceText;

  /**
   * This field and coalPriceNoIncludingText are two independent TextViews. Nothing in this class
   * links their contents, so code that fills one must fill the other itself. The same holds for
   * the freight, total and zhantai pairs below.
   */
  @NonNull
  public final TextView coalPriceIncludingText;

  @NonNull
  public final TextView coalPriceNoIncludingText;

  @NonNull
  public final TextView destId;

  @NonNull
  public final TextView excludingTaxPrice;

  @NonNull
  public final TextView freightPriceIncludingText;

  @NonNull
  public final TextView freightPriceNoIncludingText;

  @NonNull
  public final TextView heatId;

  /**
   * Typed as a TextView, found under id input_chanzhong.
   */
  @NonNull
  public final TextView inputChanzhong;

  /**
   * A nested binding over the view with id layout_top_tab, not a plain view.
   */
  @NonNull
  public final TopTabBinding topTabLayout;

  /**
   * Looked up under id list_id.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView noResultHostText;

  @NonNull
  public final TextView priceId;

  @NonNull
  public final TextView resultHostText;

  @NonNull
  public final TextView sulfurId;

  /**
   * A LinearLayout found under id theme_layout.
   */
  @NonNull
  public final LinearLayout themeLayout;

  /**
   * An AppCompatImageView looked up under id toobar.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView totalId;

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

  @NonNull
  public final TextView zhibiaoId;

  /**
   * Takes twenty-seven positional arguments, most of them TextViews. The compiler cannot catch two
   * swapped arguments, so bind passes them in exactly the same order as its lookups and as the
   * field assignments here.
   */
  public ProtCoalDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView addExcel,
      @NonNull TextView cardPriceText, @NonNull TextView coalPriceIncludingText,
      @NonNull TextView coalPriceNoIncludingText, @NonNull TextView destId,
      @NonNull TextView excludingTaxPrice, @NonNull TextView freightPriceIncludingText,
      @NonNull TextView freightPriceNoIncludingText, @NonNull TextView heatId,
      @NonNull TextView inputChanzhong, @NonNull TopTabBinding topTabLayout,
      @NonNull RecyclerView listView, @NonNull TextView noResultHostText,
      @NonNull TextView priceId, @NonNull TextView resultHostText, @NonNull TextView sulfurId,
      @NonNull LinearLayout themeLayout, @NonNull AppCompatImageView toolbar,
      @NonNull TextView totalId, @NonNull TextView totalPriceIncludingText,
      @NonNull TextView totalPriceNoIncludingText, @NonNull TextView unitNopriceText,
      @NonNull TextView unitPriceText, @NonNull TextView zhantaiPriceIncludingText,
      @NonNull TextView zhantaiPriceNoIncludingText, @NonNull TextView zhibiaoId) {
    this.rootView = rootView;
    this.addExcel = addExcel;
    this.cardPriceText = cardPriceText;
    this.coalPriceIncludingText = coalPriceIncludingText;
    this.coalPriceNoIncludingText = coalPriceNoIncludingText;
    this.destId = destId;
    this.excludingTaxPrice = excludingTaxPrice;
    this.freightPriceIncludingText = freightPriceIncludingText;
    this.freightPriceNoIncludingText = freightPriceNoIncludingText;
    this.heatId = heatId;
    this.inputChanzhong = inputChanzhong;
    this.topTabLayout = topTabLayout;
    this.listView = listView;
    this.noResultHostText = noResultHostText;
    this.priceId = priceId;
    this.resultHostText = resultHostText;
    this.sulfurId = sulfurId;
    this.themeLayout = themeLayout;
    this.toolbar = toolbar;
    this.totalId = totalId;
    this.totalPriceIncludingText = totalPriceIncludingText;
    this.totalPriceNoIncludingText = totalPriceNoIncludingText;
    this.unitNopriceText = unitNopriceText;
    this.unitPriceText = unitPriceText;
    this.zhantaiPriceIncludingText = zhantaiPriceIncludingText;
    this.zhantaiPriceNoIncludingText = zhantaiPriceNoIncludingText;
    this.zhibiaoId = zhibiaoId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params on the root element that need a parent are not applied
   * until the view is attached elsewhere.
   */
  @NonNull
  public static ProtCoalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls parent.addView itself when attachToParent is true.
   * The parent is still passed to inflate so that matching layout params are created. A null
   * parent combined with attachToParent true fails with NullPointerException.
   */
  @NonNull
  public static ProtCoalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prot_coal_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtCoalDataBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it still holds the failing id after a break.
    int id;
    // Lookups run one after another and the first null breaks out immediately, so the remaining
    // views are not searched. If card_price_text and zhibiao_id were both absent, the message
    // would name only card_price_text.
    missingId: {
      id = R.id.add_excel;
      TextView addExcel = ViewBindings.findChildViewById(rootView, id);
      if (addExcel == null) {
        break missingId;
      }

      id = R.id.card_price_text;
      TextView cardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceText == null) {
        break missingId;
      }

      id = R.id.coal_price_including_text;
      // The generic lookup casts to the declared type, so a non-TextView under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      TextView coalPriceIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (coalPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.coal_price_no_including_text;
      TextView coalPriceNoIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (coalPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.dest_id;
      TextView destId = ViewBindings.findChildViewById(rootView, id);
      if (destId == null) {
        break missingId;
      }

      id = R.id.excluding_tax_price;
      TextView excludingTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (excludingTaxPrice == null) {
        break missingId;
      }

      id = R.id.freight_price_including_text;
      TextView freightPriceIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (freightPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.freight_price_no_including_text;
      TextView freightPriceNoIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (freightPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.heat_id;
      TextView heatId = ViewBindings.findChildViewById(rootView, id);
      if (heatId == null) {
        break missingId;
      }

      id = R.id.input_chanzhong;
      TextView inputChanzhong = ViewBindings.findChildViewById(rootView, id);
      if (inputChanzhong == null) {
        break missingId;
      }

      // The include is looked up as a plain View, because its own binding rather than this class
      // types the views inside it.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Runs only when the include view exists. Exceptions from TopTabBinding.bind propagate from
      // this line unchanged.
      TopTabBinding topTabLayout = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_result_host_text;
      TextView noResultHostText = ViewBindings.findChildViewById(rootView, id);
      if (noResultHostText == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView priceId = ViewBindings.findChildViewById(rootView, id);
      if (priceId == null) {
        break missingId;
      }

      id = R.id.result_host_text;
      TextView resultHostText = ViewBindings.findChildViewById(rootView, id);
      if (resultHostText == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      TextView sulfurId = ViewBindings.findChildViewById(rootView, id);
      if (sulfurId == null) {
        break missingId;
      }

      // The only LinearLayout among this layout's required children. A view of another class under
      // theme_layout fails with ClassCastException at this assignment.
      id = R.id.theme_layout;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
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

      id = R.id.total_price_including_text;
      TextView totalPriceIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.total_price_no_including_text;
      TextView totalPriceNoIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceNoIncludingText == null) {
        break missingId;
      }

      id = R.id.unit_noprice_text;
      TextView unitNopriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitNopriceText == null) {
        break missingId;
      }

      id = R.id.unit_price_text;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.zhantai_price_including_text;
      TextView zhantaiPriceIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (zhantaiPriceIncludingText == null) {
        break missingId;
      }

      id = R.id.zhantai_price_no_including_text;
      TextView zhantaiPriceNoIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (zhantaiPriceNoIncludingText == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every one of the twenty-six children has been found.
      id = R.id.zhibiao_id;
      TextView zhibiaoId = ViewBindings.findChildViewById(rootView, id);
      if (zhibiaoId == null) {
        break missingId;
      }

      // Arguments follow the same order as the constructor parameters, and none is null at this
      // point.
      return new ProtCoalDataBinding((RelativeLayout) rootView, addExcel, cardPriceText,
          coalPriceIncludingText, coalPriceNoIncludingText, destId, excludingTaxPrice,
          freightPriceIncludingText, freightPriceNoIncludingText, heatId, inputChanzhong,
          topTabLayout, listView, noResultHostText, priceId, resultHostText, sulfurId, themeLayout,
          toolbar, totalId, totalPriceIncludingText, totalPriceNoIncludingText, unitNopriceText,
          unitPriceText, zhantaiPriceIncludingText, zhantaiPriceNoIncludingText, zhibiaoId);
    }
    // Resolves the id of the failed lookup to its full package:id/entry name, for example ending
    // in id/unit_price_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
