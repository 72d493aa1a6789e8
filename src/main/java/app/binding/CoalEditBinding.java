/*
 * Holds typed references to the views of the coal_edit_layout resource, so callers can read and
 * fill the form without repeated id lookups. Use starts at one of the inflate methods, which build
 * the view tree and pass its root to bind. bind finds every required child by resource id, wraps
 * the included top tab in its own TopTabBinding, and passes all results to the constructor in one
 * fixed order. An instance holds only final references set once, so it keeps no other state and
 * never looks views up again. When a required id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so it never returns a partial binding.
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
 * Implements ViewBinding, whose only contract method is getRoot; the other members are view
 * references, the constructor or static factories. Instances normally come from bind, either
 * directly on an existing view or through inflate. The public constructor can also be called, but
 * it does no lookup or check of its own.
 */
public final class CoalEditBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
   * top element is not a RelativeLayout fails there with a ClassCastException before any binding
   * is built.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addButtonLayout;

  @NonNull
  public final TextView addSysCoal;

  /**
   * Despite the Layout suffix in its name, this reference is typed and looked up as a TextView, so
   * code that treats it as a container would not compile.
   */
  @NonNull
  public final TextView addUserNameLayout;

  @NonNull
  public final AppCompatEditText ashEdit;

  /**
   * The only checkbox in the binding; its checked state is read straight from the widget, since
   * the binding keeps no copy of any view state.
   */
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
  public final AppCompatEditText fiveEdit;

  @NonNull
  public final TextView freightId;

  @NonNull
  public final TextView freightNoId;

  @NonNull
  public final TextView gudingtanId;

  @NonNull
  public final AppCompatEditText heatEdit;

  @NonNull
  public final TextView huifafenId;

  @NonNull
  public final TextView huifenId;

  @NonNull
  public final TextView inventoryId;

  @NonNull
  public final AppCompatEditText jianHostEdit;

  @NonNull
  public final TextView jianHostId;

  @NonNull
  public final TextView jiaozhaId;

  /**
   * Not a view but a nested binding. bind finds the included view by R.id.layout_top_tab and
   * passes it to TopTabBinding.bind, so the top tab's own children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final TextView liufenId;

  @NonNull
  public final AppCompatEditText moistureEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final TextView portDialog;

  @NonNull
  public final TextView portFreightId;

  @NonNull
  public final TextView portFreightIdTwo;

  /**
   * Two RelativeLayout containers with matching names, one suffixed Two; the same suffix pattern
   * appears on portFreightIdTwo. bind finds and checks each of these views separately.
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

  /**
   * This field, and the tax, taxes and freight fields ending in Id further down, are typed
   * AppCompatEditText, not TextView. Their names do not tell a caller whether the view is
   * editable; the declared type does.
   */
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
   * Typed ImageView, while tackPhoto below is a TextView; both are required, so a layout lacking
   * either id makes bind throw.
   */
  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final AppCompatEditText sevenEdit;

  @NonNull
  public final TextView shuifenId;

  @NonNull
  public final AppCompatEditText sixEdit;

  @NonNull
  public final AppCompatEditText stockEdit;

  @NonNull
  public final AppCompatEditText sulfurEdit;

  @NonNull
  public final TextView tackPhoto;

  @NonNull
  public final AppCompatEditText taxFreightId;

  @NonNull
  public final AppCompatEditText taxId;

  @NonNull
  public final AppCompatEditText taxesFreightId;

  @NonNull
  public final AppCompatEditText taxesId;

  @NonNull
  public final TextView typeDialog;

  @NonNull
  public final TextView typeId;

  /**
   * The user name views come in three parallel sets. The edits, labels and phone fields carry no
   * suffix, then 2 and 3, while the containers carry 1, 2 and 3. Matching by suffix therefore
   * pairs the unsuffixed views with userNameLayout1. bind checks only that each id exists, not
   * which container holds it.
   */
  @NonNull
  public final AppCompatEditText userNameEdit;

  @NonNull
  public final AppCompatEditText userNameEdit2;

  @NonNull
  public final AppCompatEditText userNameEdit3;

  @NonNull
  public final TextView userNameId;

  @NonNull
  public final TextView userNameId2;

  @NonNull
  public final TextView userNameId3;

  @NonNull
  public final LinearLayout userNameLayout1;

  @NonNull
  public final LinearLayout userNameLayout2;

  @NonNull
  public final LinearLayout userNameLayout3;

  @NonNull
  public final AppCompatEditText userNamePhoneEdit;

  @NonNull
  public final AppCompatEditText userNamePhoneEdit2;

  @NonNull
  public final AppCompatEditText userNamePhoneEdit3;

  @NonNull
  public final TextView userNamePhoneId;

  @NonNull
  public final TextView userNamePhoneId2;

  @NonNull
  public final TextView userNamePhoneId3;

  public CoalEditBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addButtonLayout,
      @NonNull TextView addSysCoal, @NonNull TextView addUserNameLayout,
      @NonNull AppCompatEditText ashEdit, @NonNull AppCompatCheckBox brokenCheck,
      @NonNull LinearLayout brokenLayout, @NonNull TextView brokenName,
      @NonNull TextView calorificValueId, @NonNull TextView fieldDialog, @NonNull TextView fieldId,
      @NonNull AppCompatEditText fiveEdit, @NonNull TextView freightId,
      @NonNull TextView freightNoId, @NonNull TextView gudingtanId,
      @NonNull AppCompatEditText heatEdit, @NonNull TextView huifafenId, @NonNull TextView huifenId,
      @NonNull TextView inventoryId, @NonNull AppCompatEditText jianHostEdit,
      @NonNull TextView jianHostId, @NonNull TextView jiaozhaId,
      @NonNull TopTabBinding layoutTopTab, @NonNull TextView liufenId,
      @NonNull AppCompatEditText moistureEdit, @NonNull AppCompatEditText nameEdit,
      @NonNull TextView nameId, @NonNull TextView portDialog, @NonNull TextView portFreightId,
      @NonNull TextView portFreightIdTwo, @NonNull RelativeLayout portFreightLayout,
      @NonNull RelativeLayout portFreightLayoutTwo, @NonNull TextView portId,
      @NonNull LinearLayout portLayout, @NonNull AppCompatEditText portPriceEdit,
      @NonNull TextView portPriceId, @NonNull RelativeLayout portPriceLayout,
      @NonNull AppCompatEditText portTaxFreightId, @NonNull AppCompatEditText portTaxesFreightId,
      @NonNull AppCompatEditText posuiPriceEdit, @NonNull TextView posuiPriceId,
      @NonNull TextView priceId, @NonNull TextView priceNoshuiId, @NonNull ImageView selectPhoto,
      @NonNull AppCompatEditText sevenEdit, @NonNull TextView shuifenId,
      @NonNull AppCompatEditText sixEdit, @NonNull AppCompatEditText stockEdit,
      @NonNull AppCompatEditText sulfurEdit, @NonNull TextView tackPhoto,
      @NonNull AppCompatEditText taxFreightId, @NonNull AppCompatEditText taxId,
      @NonNull AppCompatEditText taxesFreightId, @NonNull AppCompatEditText taxesId,
      @NonNull TextView typeDialog, @NonNull TextView typeId,
      @NonNull AppCompatEditText userNameEdit, @NonNull AppCompatEditText userNameEdit2,
      @NonNull AppCompatEditText userNameEdit3, @NonNull TextView userNameId,
      @NonNull TextView userNameId2, @NonNull TextView userNameId3,
      @NonNull LinearLayout userNameLayout1, @NonNull LinearLayout userNameLayout2,
      @NonNull LinearLayout userNameLayout3, @NonNull AppCompatEditText userNamePhoneEdit,
      @NonNull AppCompatEditText userNamePhoneEdit2, @NonNull AppCompatEditText userNamePhoneEdit3,
      @NonNull TextView userNamePhoneId, @NonNull TextView userNamePhoneId2,
      @NonNull TextView userNamePhoneId3) {
    // Each field is final and set only here, so a binding keeps pointing at the views present at
    // bind time; a view later removed or replaced in the tree is not picked up.
    this.rootView = rootView;
    this.addButtonLayout = addButtonLayout;
    this.addSysCoal = addSysCoal;
    this.addUserNameLayout = addUserNameLayout;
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
    this.tackPhoto = tackPhoto;
    this.taxFreightId = taxFreightId;
    this.taxId = taxId;
    this.taxesFreightId = taxesFreightId;
    this.taxesId = taxesId;
    this.typeDialog = typeDialog;
    this.typeId = typeId;
    this.userNameEdit = userNameEdit;
    this.userNameEdit2 = userNameEdit2;
    this.userNameEdit3 = userNameEdit3;
    this.userNameId = userNameId;
    this.userNameId2 = userNameId2;
    this.userNameId3 = userNameId3;
    this.userNameLayout1 = userNameLayout1;
    this.userNameLayout2 = userNameLayout2;
    this.userNameLayout3 = userNameLayout3;
    this.userNamePhoneEdit = userNamePhoneEdit;
    this.userNamePhoneEdit2 = userNamePhoneEdit2;
    this.userNamePhoneEdit3 = userNamePhoneEdit3;
    this.userNamePhoneId = userNamePhoneId;
    this.userNamePhoneId2 = userNamePhoneId2;
    this.userNamePhoneId3 = userNamePhoneId3;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a RelativeLayout without a
   * cast. This is the view to pass to setContentView or to return as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater cannot build layout
   * params for the layout's root, so the root's XML layout attributes are dropped until the caller
   * adds the view to a parent itself.
   */
  @NonNull
  public static CoalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. A null parent is accepted
   * only when attachToParent is false; with true and a null parent, parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static CoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root, and bind would then search and cast the parent. The parent is still passed
    // because it supplies layout params for the root even when nothing is attached.
    View root = inflater.inflate(R.layout.coal_edit_layout, parent, false);
    // Adding the view by hand gives the same tree as inflating with attachToRoot true, while root
    // still refers to the inflated layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids are searched under root only, so views elsewhere in parent with matching ids are never
    // picked up.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that holds every id listed below. It returns a
   * complete binding or throws, never a partial one. It can also bind a view inflated elsewhere,
   * such as one already inflated by another inflater.
   */
  @NonNull
  public static CoalEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and throws.
    int id;
    // The labeled block lets any failed check jump past the return to the throw below, with id
    // still holding the resource id of the failed lookup. Example: if broken_check is absent, the
    // lookups from add_button_layout through ash_edit succeed, id is set to R.id.broken_check, the
    // result is null, and the break leaves id on that value for the message.
    missingId: {
      // Setting id before each lookup, not after it, is what keeps id naming the view that failed.
      id = R.id.add_button_layout;
      // findChildViewById is generic, so the unchecked cast to LinearLayout happens at this
      // assignment. A view with this id but of another class would throw ClassCastException here
      // rather than be reported as missing.
      LinearLayout addButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLayout == null) {
        break missingId;
      }

      id = R.id.add_sys_coal;
      TextView addSysCoal = ViewBindings.findChildViewById(rootView, id);
      if (addSysCoal == null) {
        break missingId;
      }

      id = R.id.add_user_name_layout;
      TextView addUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameLayout == null) {
        break missingId;
      }

      id = R.id.ash_edit;
      AppCompatEditText ashEdit = ViewBindings.findChildViewById(rootView, id);
      if (ashEdit == null) {
        break missingId;
      }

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
      AppCompatEditText fiveEdit = ViewBindings.findChildViewById(rootView, id);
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

      // Lookups run in a fixed order, so when several ids are missing only the first one reached
      // is reported. For example, with both heat_edit and name_edit absent, the message names
      // heat_edit.
      id = R.id.heat_edit;
      AppCompatEditText heatEdit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_top_tab;
      // Typed as a plain View because the included layout is wrapped rather than stored; only its
      // presence is checked here.
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The nested binding is built partway through the lookup sequence, so it runs before the
      // remaining ids, from liufen_id onward, are checked.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.liufen_id;
      TextView liufenId = ViewBindings.findChildViewById(rootView, id);
      if (liufenId == null) {
        break missingId;
      }

      id = R.id.moisture_edit;
      AppCompatEditText moistureEdit = ViewBindings.findChildViewById(rootView, id);
      if (moistureEdit == null) {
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
      AppCompatEditText sevenEdit = ViewBindings.findChildViewById(rootView, id);
      if (sevenEdit == null) {
        break missingId;
      }

      id = R.id.shuifen_id;
      TextView shuifenId = ViewBindings.findChildViewById(rootView, id);
      if (shuifenId == null) {
        break missingId;
      }

      id = R.id.six_edit;
      AppCompatEditText sixEdit = ViewBindings.findChildViewById(rootView, id);
      if (sixEdit == null) {
        break missingId;
      }

      id = R.id.stock_edit;
      AppCompatEditText stockEdit = ViewBindings.findChildViewById(rootView, id);
      if (stockEdit == null) {
        break missingId;
      }

      id = R.id.sulfur_edit;
      AppCompatEditText sulfurEdit = ViewBindings.findChildViewById(rootView, id);
      if (sulfurEdit == null) {
        break missingId;
      }

      id = R.id.tack_photo;
      TextView tackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tackPhoto == null) {
        break missingId;
      }

      id = R.id.tax_freight_id;
      AppCompatEditText taxFreightId = ViewBindings.findChildViewById(rootView, id);
      if (taxFreightId == null) {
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

      id = R.id.type_dialog;
      TextView typeDialog = ViewBindings.findChildViewById(rootView, id);
      if (typeDialog == null) {
        break missingId;
      }

      id = R.id.type_id;
      TextView typeId = ViewBindings.findChildViewById(rootView, id);
      if (typeId == null) {
        break missingId;
      }

      // The user name ids are checked by kind across all three suffixes: edits, labels,
      // containers, phone edits, then phone labels. A missing suffix-2 phone label is therefore
      // reported only after every edit, label, container and phone edit has passed.
      id = R.id.user_name_edit;
      AppCompatEditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.user_name_edit2;
      AppCompatEditText userNameEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit2 == null) {
        break missingId;
      }

      id = R.id.user_name_edit3;
      AppCompatEditText userNameEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit3 == null) {
        break missingId;
      }

      id = R.id.user_name_id;
      TextView userNameId = ViewBindings.findChildViewById(rootView, id);
      if (userNameId == null) {
        break missingId;
      }

      id = R.id.user_name_id2;
      TextView userNameId2 = ViewBindings.findChildViewById(rootView, id);
      if (userNameId2 == null) {
        break missingId;
      }

      id = R.id.user_name_id3;
      TextView userNameId3 = ViewBindings.findChildViewById(rootView, id);
      if (userNameId3 == null) {
        break missingId;
      }

      id = R.id.user_name_layout1;
      LinearLayout userNameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout1 == null) {
        break missingId;
      }

      id = R.id.user_name_layout2;
      LinearLayout userNameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout2 == null) {
        break missingId;
      }

      id = R.id.user_name_layout3;
      LinearLayout userNameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout3 == null) {
        break missingId;
      }

      id = R.id.user_name_phone_edit;
      AppCompatEditText userNamePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneEdit == null) {
        break missingId;
      }

      id = R.id.user_name_phone_edit2;
      AppCompatEditText userNamePhoneEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneEdit2 == null) {
        break missingId;
      }

      id = R.id.user_name_phone_edit3;
      AppCompatEditText userNamePhoneEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneEdit3 == null) {
        break missingId;
      }

      id = R.id.user_name_phone_id;
      TextView userNamePhoneId = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneId == null) {
        break missingId;
      }

      id = R.id.user_name_phone_id2;
      TextView userNamePhoneId2 = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneId2 == null) {
        break missingId;
      }

      id = R.id.user_name_phone_id3;
      TextView userNamePhoneId3 = ViewBindings.findChildViewById(rootView, id);
      if (userNamePhoneId3 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the cast of rootView to RelativeLayout is the
      // last check. The arguments must stay in the constructor's parameter order, with
      // binding_layoutTopTab in the position of the layoutTopTab field.
      return new CoalEditBinding((RelativeLayout) rootView, addButtonLayout, addSysCoal,
          addUserNameLayout, ashEdit, brokenCheck, brokenLayout, brokenName, calorificValueId,
          fieldDialog, fieldId, fiveEdit, freightId, freightNoId, gudingtanId, heatEdit,
          huifafenId, huifenId, inventoryId, jianHostEdit, jianHostId, jiaozhaId,
          binding_layoutTopTab, liufenId, moistureEdit, nameEdit, nameId, portDialog,
          portFreightId, portFreightIdTwo, portFreightLayout, portFreightLayoutTwo, portId,
          portLayout, portPriceEdit, portPriceId, portPriceLayout, portTaxFreightId,
          portTaxesFreightId, posuiPriceEdit, posuiPriceId, priceId, priceNoshuiId, selectPhoto,
          sevenEdit, shuifenId, sixEdit, stockEdit, sulfurEdit, tackPhoto, taxFreightId, taxId,
          taxesFreightId, taxesId, typeDialog, typeId, userNameEdit, userNameEdit2, userNameEdit3,
          userNameId, userNameId2, userNameId3, userNameLayout1, userNameLayout2, userNameLayout3,
          userNamePhoneEdit, userNamePhoneEdit2, userNamePhoneEdit3, userNamePhoneId,
          userNamePhoneId2, userNamePhoneId3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, but an uncaught one ends
    // the inflate or bind call whenever the layout and this class disagree about a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
