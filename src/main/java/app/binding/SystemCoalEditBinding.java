/*
 * Binds the views of one inflated edit-form layout to typed final fields, one per child id, plus a
 * nested TopTabBinding for the included top tab. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child in turn. Bind stops at the first id with no
 * view and throws a NullPointerException that names it. Only when all lookups succeed does bind
 * call the constructor, which just stores the references; the binding holds no other state and
 * does no work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

/**
 * Holds 52 child references plus the root; every field is final and filled by bind only after its
 * lookup succeeded, so a binding either exists with all views present or bind has thrown.
 */
public final class SystemCoalEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it is given to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addSysCoal;

  /**
   * Declared as TextView even though the name ends in Edit, so callers reach only the TextView API
   * here without a cast; the same holds for the other TextView fields whose names end in Edit.
   */
  @NonNull
  public final TextView ashEdit;

  @NonNull
  public final AppCompatCheckBox brokenCheck;

  @NonNull
  public final LinearLayout brokenLayout;

  @NonNull
  public final TextView brokenName;

  @NonNull
  public final TextView calorificValueId;

  @NonNull
  public final TextView fieldDialog;

  @NonNull
  public final TextView fieldId;

  @NonNull
  public final TextView fiveEdit;

  @NonNull
  public final TextView freightId;

  @NonNull
  public final TextView freightNoId;

  @NonNull
  public final TextView gudingtanId;

  @NonNull
  public final TextView heatEdit;

  @NonNull
  public final TextView huifafenId;

  @NonNull
  public final TextView huifenId;

  @NonNull
  public final TextView inventoryId;

  /**
   * One of the fields typed AppCompatEditText rather than TextView, alongside portPriceEdit,
   * posuiPriceEdit and the tax and taxes freight fields; the layout must supply an
   * AppCompatEditText or subclass at each of these ids.
   */
  @NonNull
  public final AppCompatEditText jianHostEdit;

  @NonNull
  public final TextView jianHostId;

  @NonNull
  public final TextView jiaozhaId;

  /**
   * Not a View but a TopTabBinding created by TopTabBinding.bind from the view found at
   * layout_top_tab.
   */
  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final TextView liufenId;

  @NonNull
  public final TextView moistureEdit;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final TextView portDialog;

  @NonNull
  public final TextView portFreightId;

  @NonNull
  public final TextView portFreightIdTwo;

  /**
   * portFreightLayout, portFreightLayoutTwo and portPriceLayout are typed RelativeLayout while
   * portLayout and brokenLayout are LinearLayout; changing a container's class in the layout
   * requires changing the field type to match.
   */
  @NonNull
  public final RelativeLayout portFreightLayout;

  @NonNull
  public final RelativeLayout portFreightLayoutTwo;

  @NonNull
  public final TextView portId;

  @NonNull
  public final LinearLayout portLayout;

  @NonNull
  public final AppCompatEditText portPriceEdit;

  @NonNull
  public final TextView portPriceId;

  @NonNull
  public final RelativeLayout portPriceLayout;

  @NonNull
  public final AppCompatEditText portTaxFreightId;

  @NonNull
  public final AppCompatEditText portTaxesFreightId;

  @NonNull
  public final AppCompatEditText posuiPriceEdit;

  @NonNull
  public final TextView posuiPriceId;

  @NonNull
  public final TextView priceId;

  @NonNull
  public final TextView priceNoshuiId;

  /**
   * The only ImageView field; every other non-container child here is a TextView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final TextView sevenEdit;

  @NonNull
  public final TextView shuifenId;

  @NonNull
  public final TextView sixEdit;

  @NonNull
  public final TextView stockEdit;

  @NonNull
  public final TextView sulfurEdit;

  @NonNull
  public final AppCompatEditText taxFreightId;

  @NonNull
  public final TextView taxId;

  @NonNull
  public final AppCompatEditText taxesFreightId;

  @NonNull
  public final TextView taxesId;

  @NonNull
  public final TextView typeDialog;

  @NonNull
  public final TextView typeId;

  /**
   * Parameters follow the field declaration order and many share the TextView type, so swapping
   * two arguments still compiles but binds each field to the wrong view; bind passes them in
   * matching order.
   */
  public SystemCoalEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView addSysCoal,
      @NonNull TextView ashEdit, @NonNull AppCompatCheckBox brokenCheck,
      @NonNull LinearLayout brokenLayout, @NonNull TextView brokenName,
      @NonNull TextView calorificValueId, @NonNull TextView fieldDialog, @NonNull TextView fieldId,
      @NonNull TextView fiveEdit, @NonNull TextView freightId, @NonNull TextView freightNoId,
      @NonNull TextView gudingtanId, @NonNull TextView heatEdit, @NonNull TextView huifafenId,
      @NonNull TextView huifenId, @NonNull TextView inventoryId,
      @NonNull AppCompatEditText jianHostEdit, @NonNull TextView jianHostId,
      @NonNull TextView jiaozhaId, @NonNull TopTabBinding layoutTopTab, @NonNull TextView liufenId,
      @NonNull TextView moistureEdit, @NonNull TextView nameEdit, @NonNull TextView nameId,
      @NonNull TextView portDialog, @NonNull TextView portFreightId,
      @NonNull TextView portFreightIdTwo, @NonNull RelativeLayout portFreightLayout,
      @NonNull RelativeLayout portFreightLayoutTwo, @NonNull TextView portId,
      @NonNull LinearLayout portLayout, @NonNull AppCompatEditText portPriceEdit,
      @NonNull TextView portPriceId, @NonNull RelativeLayout portPriceLayout,
      @NonNull AppCompatEditText portTaxFreightId, @NonNull AppCompatEditText portTaxesFreightId,
      @NonNull AppCompatEditText posuiPriceEdit, @NonNull TextView posuiPriceId,
      @NonNull TextView priceId, @NonNull TextView priceNoshuiId, @NonNull ImageView selectPhoto,
      @NonNull TextView sevenEdit, @NonNull TextView shuifenId, @NonNull TextView sixEdit,
      @NonNull TextView stockEdit, @NonNull TextView sulfurEdit,
      @NonNull AppCompatEditText taxFreightId, @NonNull TextView taxId,
      @NonNull AppCompatEditText taxesFreightId, @NonNull TextView taxesId,
      @NonNull TextView typeDialog, @NonNull TextView typeId) {
    // Assignments only: the NonNull annotations state the contract, and bind supplies non-null
    // values because it throws before reaching the constructor if any lookup failed.
    this.rootView = rootView;
    this.addSysCoal = addSysCoal;
    this.ashEdit = ashEdit;
    this.brokenCheck = brokenCheck;
    this.brokenLayout = brokenLayout;
    this.brokenName = brokenName;
    this.calorificValueId = calorificValueId;
    this.fieldDialog = fieldDialog;
    this.fieldId = fieldId;
    this.fiveEdit = fiveEdit;
    this.freightId = freightId;
    this.freightNoId = freightNoId;
    this.gudingtanId = gudingtanId;
    this.heatEdit = heatEdit;
    this.huifafenId = huifafenId;
    this.huifenId = huifenId;
    this.inventoryId = inventoryId;
    this.jianHostEdit = jianHostEdit;
    this.jianHostId = jianHostId;
    this.jiaozhaId = jiaozhaId;
    this.layoutTopTab = layoutTopTab;
    this.liufenId = liufenId;
    this.moistureEdit = moistureEdit;
    this.nameEdit = nameEdit;
    this.nameId = nameId;
    this.portDialog = portDialog;
    this.portFreightId = portFreightId;
    this.portFreightIdTwo = portFreightIdTwo;
    this.portFreightLayout = portFreightLayout;
    this.portFreightLayoutTwo = portFreightLayoutTwo;
    this.portId = portId;
    this.portLayout = portLayout;
    this.portPriceEdit = portPriceEdit;
    this.portPriceId = portPriceId;
    this.portPriceLayout = portPriceLayout;
    this.portTaxFreightId = portTaxFreightId;
    this.portTaxesFreightId = portTaxesFreightId;
    this.posuiPriceEdit = posuiPriceEdit;
    this.posuiPriceId = posuiPriceId;
    this.priceId = priceId;
    this.priceNoshuiId = priceNoshuiId;
    this.selectPhoto = selectPhoto;
    this.sevenEdit = sevenEdit;
    this.shuifenId = shuifenId;
    this.sixEdit = sixEdit;
    this.stockEdit = stockEdit;
    this.sulfurEdit = sulfurEdit;
    this.taxFreightId = taxFreightId;
    this.taxId = taxId;
    this.taxesFreightId = taxesFreightId;
    this.taxesId = taxesId;
    this.typeDialog = typeDialog;
    this.typeId = typeId;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type of
   * ViewBinding.getRoot so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for inflating without a parent: no layout parameters come from a parent and nothing
   * is attached, so the caller must place the returned root in a view hierarchy itself.
   */
  @NonNull
  public static SystemCoalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static SystemCoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.system_coal_edit_layout, parent, false);
    // Attaching after inflation, instead of inside inflate, keeps the returned view as the layout
    // root rather than the parent, which bind needs for its lookups and its RelativeLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children of an already inflated root, so it also serves callers that inflated the
   * layout themselves; the root must be a RelativeLayout with every listed id among its
   * descendants.
   */
  @NonNull
  public static SystemCoalEditBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // A break from any step skips straight to the resource-name lookup after the block, and id
    // still holds the id tried last; lookups run in field declaration order, so when several ids
    // are absent the first in that order is the one reported.
    missingId: {
      // Each step assigns id before the search; without that the error message would name the
      // previously found view instead of the missing one.
      id = R.id.add_sys_coal;
      TextView addSysCoal = ViewBindings.findChildViewById(rootView, id);
      if (addSysCoal == null) {
        break missingId;
      }

      id = R.id.ash_edit;
      TextView ashEdit = ViewBindings.findChildViewById(rootView, id);
      if (ashEdit == null) {
        break missingId;
      }

      // The generic lookup takes its return type from the variable, so a view with this id that is
      // not an AppCompatCheckBox raises ClassCastException here rather than the missing-view
      // exception; the same applies to every typed lookup below.
      id = R.id.broken_check;
      AppCompatCheckBox brokenCheck = ViewBindings.findChildViewById(rootView, id);
      if (brokenCheck == null) {
        break missingId;
      }

      id = R.id.broken_layout;
      LinearLayout brokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokenLayout == null) {
        break missingId;
      }

      id = R.id.broken_name;
      TextView brokenName = ViewBindings.findChildViewById(rootView, id);
      if (brokenName == null) {
        break missingId;
      }

      id = R.id.calorific_value_id;
      TextView calorificValueId = ViewBindings.findChildViewById(rootView, id);
      if (calorificValueId == null) {
        break missingId;
      }

      id = R.id.field_dialog;
      TextView fieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (fieldDialog == null) {
        break missingId;
      }

      id = R.id.field_id;
      TextView fieldId = ViewBindings.findChildViewById(rootView, id);
      if (fieldId == null) {
        break missingId;
      }

      id = R.id.five_edit;
      TextView fiveEdit = ViewBindings.findChildViewById(rootView, id);
      if (fiveEdit == null) {
        break missingId;
      }

      id = R.id.freight_id;
      TextView freightId = ViewBindings.findChildViewById(rootView, id);
      if (freightId == null) {
        break missingId;
      }

      id = R.id.freight_no_id;
      TextView freightNoId = ViewBindings.findChildViewById(rootView, id);
      if (freightNoId == null) {
        break missingId;
      }

      id = R.id.gudingtan_id;
      TextView gudingtanId = ViewBindings.findChildViewById(rootView, id);
      if (gudingtanId == null) {
        break missingId;
      }

      id = R.id.heat_edit;
      TextView heatEdit = ViewBindings.findChildViewById(rootView, id);
      if (heatEdit == null) {
        break missingId;
      }

      id = R.id.huifafen_id;
      TextView huifafenId = ViewBindings.findChildViewById(rootView, id);
      if (huifafenId == null) {
        break missingId;
      }

      id = R.id.huifen_id;
      TextView huifenId = ViewBindings.findChildViewById(rootView, id);
      if (huifenId == null) {
        break missingId;
      }

      id = R.id.inventory_id;
      TextView inventoryId = ViewBindings.findChildViewById(rootView, id);
      if (inventoryId == null) {
        break missingId;
      }

      id = R.id.jian_host_edit;
      AppCompatEditText jianHostEdit = ViewBindings.findChildViewById(rootView, id);
      if (jianHostEdit == null) {
        break missingId;
      }

      id = R.id.jian_host_id;
      TextView jianHostId = ViewBindings.findChildViewById(rootView, id);
      if (jianHostId == null) {
        break missingId;
      }

      id = R.id.jiaozha_id;
      TextView jiaozhaId = ViewBindings.findChildViewById(rootView, id);
      if (jiaozhaId == null) {
        break missingId;
      }

      // The included top tab is looked up as a plain View, because only the binding built from it
      // is kept.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // from liufen_id onward run.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.liufen_id;
      TextView liufenId = ViewBindings.findChildViewById(rootView, id);
      if (liufenId == null) {
        break missingId;
      }

      id = R.id.moisture_edit;
      TextView moistureEdit = ViewBindings.findChildViewById(rootView, id);
      if (moistureEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.port_dialog;
      TextView portDialog = ViewBindings.findChildViewById(rootView, id);
      if (portDialog == null) {
        break missingId;
      }

      id = R.id.port_freight_id;
      TextView portFreightId = ViewBindings.findChildViewById(rootView, id);
      if (portFreightId == null) {
        break missingId;
      }

      id = R.id.port_freight_id_two;
      TextView portFreightIdTwo = ViewBindings.findChildViewById(rootView, id);
      if (portFreightIdTwo == null) {
        break missingId;
      }

      id = R.id.port_freight_layout;
      RelativeLayout portFreightLayout = ViewBindings.findChildViewById(rootView, id);
      if (portFreightLayout == null) {
        break missingId;
      }

      id = R.id.port_freight_layout_two;
      RelativeLayout portFreightLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (portFreightLayoutTwo == null) {
        break missingId;
      }

      id = R.id.port_id;
      TextView portId = ViewBindings.findChildViewById(rootView, id);
      if (portId == null) {
        break missingId;
      }

      id = R.id.port_layout;
      LinearLayout portLayout = ViewBindings.findChildViewById(rootView, id);
      if (portLayout == null) {
        break missingId;
      }

      id = R.id.port_price_edit;
      AppCompatEditText portPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (portPriceEdit == null) {
        break missingId;
      }

      id = R.id.port_price_id;
      TextView portPriceId = ViewBindings.findChildViewById(rootView, id);
      if (portPriceId == null) {
        break missingId;
      }

      id = R.id.port_price_layout;
      RelativeLayout portPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (portPriceLayout == null) {
        break missingId;
      }

      // portTaxFreightId and portTaxesFreightId are separate ids and separate fields; each must be
      // present on its own.
      id = R.id.port_tax_freight_id;
      AppCompatEditText portTaxFreightId = ViewBindings.findChildViewById(rootView, id);
      if (portTaxFreightId == null) {
        break missingId;
      }

      id = R.id.port_taxes_freight_id;
      AppCompatEditText portTaxesFreightId = ViewBindings.findChildViewById(rootView, id);
      if (portTaxesFreightId == null) {
        break missingId;
      }

      id = R.id.posui_price_edit;
      AppCompatEditText posuiPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (posuiPriceEdit == null) {
        break missingId;
      }

      id = R.id.posui_price_id;
      TextView posuiPriceId = ViewBindings.findChildViewById(rootView, id);
      if (posuiPriceId == null) {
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

      id = R.id.select_photo;
      ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.seven_edit;
      TextView sevenEdit = ViewBindings.findChildViewById(rootView, id);
      if (sevenEdit == null) {
        break missingId;
      }

      id = R.id.shuifen_id;
      TextView shuifenId = ViewBindings.findChildViewById(rootView, id);
      if (shuifenId == null) {
        break missingId;
      }

      id = R.id.six_edit;
      TextView sixEdit = ViewBindings.findChildViewById(rootView, id);
      if (sixEdit == null) {
        break missingId;
      }

      id = R.id.stock_edit;
      TextView stockEdit = ViewBindings.findChildViewById(rootView, id);
      if (stockEdit == null) {
        break missingId;
      }

      id = R.id.sulfur_edit;
      TextView sulfurEdit = ViewBindings.findChildViewById(rootView, id);
      if (sulfurEdit == null) {
        break missingId;
      }

      id = R.id.tax_freight_id;
      AppCompatEditText taxFreightId = ViewBindings.findChildViewById(rootView, id);
      if (taxFreightId == null) {
        break missingId;
      }

      id = R.id.tax_id;
      TextView taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }

      id = R.id.taxes_freight_id;
      AppCompatEditText taxesFreightId = ViewBindings.findChildViewById(rootView, id);
      if (taxesFreightId == null) {
        break missingId;
      }

      id = R.id.taxes_id;
      TextView taxesId = ViewBindings.findChildViewById(rootView, id);
      if (taxesId == null) {
        break missingId;
      }

      id = R.id.type_dialog;
      TextView typeDialog = ViewBindings.findChildViewById(rootView, id);
      if (typeDialog == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 52 children were found.
      id = R.id.type_id;
      TextView typeId = ViewBindings.findChildViewById(rootView, id);
      if (typeId == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter order; the rootView cast throws
      // ClassCastException if the given root is not a RelativeLayout, even though all lookups have
      // already succeeded.
      return new SystemCoalEditBinding((RelativeLayout) rootView, addSysCoal, ashEdit, brokenCheck,
          brokenLayout, brokenName, calorificValueId, fieldDialog, fieldId, fiveEdit, freightId,
          freightNoId, gudingtanId, heatEdit, huifafenId, huifenId, inventoryId, jianHostEdit,
          jianHostId, jiaozhaId, binding_layoutTopTab, liufenId, moistureEdit, nameEdit, nameId,
          portDialog, portFreightId, portFreightIdTwo, portFreightLayout, portFreightLayoutTwo,
          portId, portLayout, portPriceEdit, portPriceId, portPriceLayout, portTaxFreightId,
          portTaxesFreightId, posuiPriceEdit, posuiPriceId, priceId, priceNoshuiId, selectPhoto,
          sevenEdit, shuifenId, sixEdit, stockEdit, sulfurEdit, taxFreightId, taxId, taxesFreightId,
          taxesId, typeDialog, typeId);
    }
    // getResourceName returns the full package:type/entry form, so a missing price_id yields a
    // message ending in id/price_id, preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a broken layout must catch
    // that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
