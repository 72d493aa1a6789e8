/*
 * Gives typed access to the views of the activity_prot_builtcoal_two_layout layout through final
 * fields: edit fields, text labels and buttons, two lists, a refresh container, a status container
 * and a nested top tab. Inflation and binding are split. Each inflate overload creates the tree
 * and calls bind, which walks 23 required child IDs in a fixed order, builds a TopTabBinding for
 * layout_top_tab, and passes the results with the root to the constructor. A lookup that finds
 * nothing stops the walk and throws with that ID's resource name, so the constructor is reached
 * only when every lookup succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.zenreren.widget.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProtBuiltCoalTwoBinding implements ViewBinding {

  public final RelativeLayout root;

  public final TextView addLibrary;

  public final TextView addressText;

  public final TextView countButton;

  /**
   * The field name differs from its source: it receives the heatEdit parameter, the edit field
   * bound from R.id.heat_id.
   */
  public final AppCompatEditText heatId;

  /**
   * Holds a TopTabBinding for the nested layout_top_tab view, so the tab's own views are reached
   * through it.
   */
  public final TopTabBinding topTab;

  /**
   * A SlideRecyclerView from R.id.list_id, distinct from listKu, the plain RecyclerView from
   * R.id.list_ku_id.
   */
  public final SlideRecyclerView list;

  public final RecyclerView listKu;

  public final TextView liufenView;

  public final TextView liufenText;

  public final AppCompatEditText meiniEdit;

  public final TextView meiniView;

  public final TextView meiniText;

  public final SmartRefreshLayout refreshLayout;

  public final TextView rezhiView;

  public final TextView rezhiText;

  public final TextView selectButton;

  public final TextView selectUnButton;

  public final StatusLayout statusLayout;

  public final AppCompatEditText stockEdit;

  /**
   * Receives the sulfurEdit parameter, the edit field bound from R.id.sulfur_id.
   */
  public final AppCompatEditText sulfurId;

  /**
   * Holds the image view at R.id.toobar_id.
   */
  public final AppCompatImageView toolbar;

  public final TextView yunliangView;

  public final TextView yunliangText;

  /**
   * Takes views only by position, and many neighbours share a type, so a reordered argument list
   * in bind would still compile while binding the wrong views.
   */
  public ProtBuiltCoalTwoBinding(RelativeLayout root, TextView addLibrary, TextView addressText,
      TextView countButton, AppCompatEditText heatEdit, TopTabBinding topTab,
      SlideRecyclerView list, RecyclerView listKu, TextView liufenView, TextView liufenText,
      AppCompatEditText meiniEdit, TextView meiniView, TextView meiniText,
      SmartRefreshLayout refreshLayout, TextView rezhiView, TextView rezhiText,
      TextView selectButton, TextView selectUnButton, StatusLayout statusLayout,
      AppCompatEditText stockEdit, AppCompatEditText sulfurEdit, AppCompatImageView toolbar,
      TextView yunliangView, TextView yunliangText) {
    this.root = root;
    this.addLibrary = addLibrary;
    this.addressText = addressText;
    this.countButton = countButton;
    this.heatId = heatEdit;
    this.topTab = topTab;
    this.list = list;
    this.listKu = listKu;
    this.liufenView = liufenView;
    this.liufenText = liufenText;
    this.meiniEdit = meiniEdit;
    this.meiniView = meiniView;
    this.meiniText = meiniText;
    this.refreshLayout = refreshLayout;
    this.rezhiView = rezhiView;
    this.rezhiText = rezhiText;
    this.selectButton = selectButton;
    this.selectUnButton = selectUnButton;
    this.statusLayout = statusLayout;
    this.stockEdit = stockEdit;
    this.sulfurId = sulfurEdit;
    this.toolbar = toolbar;
    this.yunliangView = yunliangView;
    this.yunliangText = yunliangText;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent.
   */
  public static ProtBuiltCoalTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProtBuiltCoalTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.activity_prot_builtcoal_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Either returns a fully populated binding or throws; the labeled block is the only route to the
   * exception code after it.
   */
  public static ProtBuiltCoalTwoBinding bind(View rootView) {
    int id;
    missingId: {
      // Because id is assigned ahead of every lookup, a break leaves it equal to the first missing
      // view. If add_library is absent, no other lookup runs and the message names add_library.
      id = R.id.add_library;
      TextView addLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addLibrary == null) {
        break missingId;
      }

      id = R.id.addres_id;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.count_button;
      TextView countButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countButton == null) {
        break missingId;
      }

      id = R.id.heat_id;
      AppCompatEditText heatEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (heatEdit == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // Fetched as a plain View since it is passed on to TopTabBinding.bind rather than stored
      // directly.
      View ViewTopTab = ViewBindings.findChildViewById(rootView, id);
      if (ViewTopTab == null) {
        break missingId;
      }
      TopTabBinding topTab = TopTabBinding.bind(ViewTopTab);

      id = R.id.list_id;
      SlideRecyclerView list = (SlideRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_ku_id;
      RecyclerView listKu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listKu == null) {
        break missingId;
      }

      id = R.id.liufen_id;
      TextView liufenView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liufenView == null) {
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
      TextView meiniView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meiniView == null) {
        break missingId;
      }

      id = R.id.meini_text;
      TextView meiniText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meiniText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each cast assumes the layout declares that widget type at the ID; a mismatch throws
      // ClassCastException instead of reaching the missing-ID message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rezhi_id;
      TextView rezhiView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rezhiView == null) {
        break missingId;
      }

      id = R.id.rezhi_text;
      TextView rezhiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rezhiText == null) {
        break missingId;
      }

      id = R.id.select_button;
      TextView selectButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_un_button;
      TextView selectUnButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectUnButton == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stock_id;
      AppCompatEditText stockEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (stockEdit == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      AppCompatEditText sulfurEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (sulfurEdit == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      AppCompatImageView toolbar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yunliang_id;
      TextView yunliangView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunliangView == null) {
        break missingId;
      }

      id = R.id.yunliang_text;
      TextView yunliangText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunliangText == null) {
        break missingId;
      }

      // At this point all 23 lookups have succeeded; rootView must itself be a RelativeLayout for
      // the root cast.
      return new ProtBuiltCoalTwoBinding((RelativeLayout) rootView, addLibrary, addressText,
          countButton, heatEdit, topTab, list, listKu, liufenView, liufenText, meiniEdit, meiniView, meiniText, refreshLayout, rezhiView, rezhiText, selectButton, selectUnButton, statusLayout, stockEdit, sulfurEdit, toolbar, yunliangView, yunliangText);
    }
    // Executed only after a break, it maps the numeric id back to its resource name so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
