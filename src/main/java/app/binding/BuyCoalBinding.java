/*
 * Holds typed references to the views of the activity_buy_coal layout, so callers need not look
 * each one up. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind finds each required child by id in a fixed order and throws as soon as one is absent;
 * otherwise it returns an instance whose fields never change afterwards. The view under
 * layout_top_tab is passed on to ItemTooableBinding.bind and kept as a nested binding rather than
 * as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyCoalBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to RelativeLayout only after every lookup
   * succeeds, so a root of another type fails with ClassCastException at that late point.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addSysCoal;

  @NonNull
  public final TextView freightNoId;

  /**
   * A nested binding built from the view with id layout_top_tab, not a view itself.
   */
  @NonNull
  public final ItemTooableBinding topTabLayout;

  /**
   * Looked up under id list_id, not under a name matching the field.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final TextView priceId;

  @NonNull
  public final TextView priceNoshuiId;

  @NonNull
  public final AppCompatEditText taxId;

  @NonNull
  public final AppCompatEditText taxesFreightId;

  @NonNull
  public final AppCompatEditText taxesId;

  @NonNull
  public final AppCompatEditText userNamePhoneEdit;

  @NonNull
  public final TextView userNamePhoneId;

  /**
   * Stores the arguments as given and checks nothing; bind is the path that ensures each one was
   * actually found in the tree.
   */
  public BuyCoalBinding(@NonNull RelativeLayout rootView, @NonNull TextView addSysCoal,
      @NonNull TextView freightNoId, @NonNull ItemTooableBinding topTabLayout,
      @NonNull RecyclerView listView, @NonNull AppCompatEditText nameEdit,
      @NonNull TextView nameId, @NonNull TextView priceId, @NonNull TextView priceNoshuiId,
      @NonNull AppCompatEditText taxId, @NonNull AppCompatEditText taxesFreightId,
      @NonNull AppCompatEditText taxesId, @NonNull AppCompatEditText userNamePhoneEdit,
      @NonNull TextView userNamePhoneId) {
    this.rootView = rootView;
    this.addSysCoal = addSysCoal;
    this.freightNoId = freightNoId;
    this.topTabLayout = topTabLayout;
    this.listView = listView;
    this.nameEdit = nameEdit;
    this.nameId = nameId;
    this.priceId = priceId;
    this.priceNoshuiId = priceNoshuiId;
    this.taxId = taxId;
    this.taxesFreightId = taxesFreightId;
    this.taxesId = taxesId;
    this.userNamePhoneEdit = userNamePhoneEdit;
    this.userNamePhoneId = userNamePhoneId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so attributes on the layout's root element that need a parent to produce
   * layout params are not applied until the view is added somewhere.
   */
  @NonNull
  public static BuyCoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand when asked. The
   * parent is still used to create matching layout params. A null parent with attachToParent true
   * fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static BuyCoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_coal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCoalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order and the first null breaks out at once, so later views are never
    // searched. If name_edit and tax_id were both missing, only name_edit would be reported.
    missingId: {
      id = R.id.add_sys_coal;
      TextView addSysCoal = ViewBindings.findChildViewById(rootView, id);
      if (addSysCoal == null) {
        break missingId;
      }

      id = R.id.freight_no_id;
      TextView freightNoId = ViewBindings.findChildViewById(rootView, id);
      if (freightNoId == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Runs only after the include view is known to be non-null. Any exception from
      // ItemTooableBinding.bind propagates from here rather than through the missing-id message
      // below.
      ItemTooableBinding topTabLayout = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.price_id;
      TextView priceId = ViewBindings.findChildViewById(rootView, id);
      if (priceId == null) {
        break missingId;
      }

      id = R.id.price_noshui_id;
      TextView priceNoshuiId = ViewBindings.findChildViewById(rootView, id);
      if (priceNoshuiId == null) {
        break missingId;
      }

      id = R.id.tax_id;
      AppCompatEditText taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }

      id = R.id.taxes_freight_id;
      AppCompatEditText taxesFreightId = ViewBindings.findChildViewById(rootView, id);
      if (taxesFreightId == null) {
        break missingId;
      }

      id = R.id.taxes_id;
      AppCompatEditText taxesId = ViewBindings.findChildViewById(rootView, id);
      if (taxesId == null) {
        break missingId;
      }

      id = R.id.user_name_phone_edit;
      AppCompatEditText userNamePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneEdit == null) {
        break missingId;
      }

      id = R.id.user_name_phone_id;
      TextView userNamePhoneId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneId == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null here.
      return new BuyCoalBinding((RelativeLayout) rootView, addSysCoal, freightNoId, topTabLayout,
          listView, nameEdit, nameId, priceId, priceNoshuiId, taxId, taxesFreightId, taxesId,
          userNamePhoneEdit, userNamePhoneId);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry, for example ending in id/freight_no_id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
