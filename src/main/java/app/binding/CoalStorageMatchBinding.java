/*
 * Gives typed access to the views of activity_coal_storage_match_layout, including several
 * editable fields, a RecyclerView list and a StatusLayout. inflate builds the layout and passes
 * its root to bind. bind resolves each required child by ID in order, wraps the included top tab
 * in its own binding, and hands everything with the root to the constructor. If any ID has no
 * view, bind throws a NullPointerException naming the first one missing, so an instance always
 * holds all its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;

/**
 * All references are public and final, assigned once in the constructor.
 */
public final class CoalStorageMatchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView countButton;

  /**
   * Bound from R.id.heat_id as an editable field. The coal storage binding reads the same ID as a
   * TextView, but each bind searches only the root it is given.
   */
  @NonNull
  public final AppCompatEditText heatEdit;

  @NonNull
  public final FrameLayout jinriLayout;

  @NonNull
  public final TopTabBinding topTab;

  /**
   * RecyclerView under R.id.list_id; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView liufen;

  @NonNull
  public final TextView liufenText;

  @NonNull
  public final AppCompatEditText meiniEdit;

  @NonNull
  public final TextView meini;

  @NonNull
  public final TextView meiniText;

  @NonNull
  public final TextView rezhi;

  @NonNull
  public final TextView rezhiText;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Filled from R.id.stock_id, and sulfurEdit below from R.id.sulfur_id, both as editable fields.
   */
  @NonNull
  public final AppCompatEditText stockEdit;

  @NonNull
  public final AppCompatEditText sulfurEdit;

  @NonNull
  public final TextView tishi;

  /**
   * Image view found under R.id.toobar_id, a different ID from the one the coal storage binding
   * uses for its toolbar field.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView tuijianTishi;

  @NonNull
  public final TextView yunliang;

  @NonNull
  public final TextView yunliangText;

  /**
   * Stores each argument as passed. bind's call must keep this parameter order, because many
   * parameters share the type TextView and a swapped pair would still compile.
   */
  public CoalStorageMatchBinding(@NonNull RelativeLayout root, @NonNull TextView address,
      @NonNull TextView countButton, @NonNull AppCompatEditText heatEdit,
      @NonNull FrameLayout jinriLayout, @NonNull TopTabBinding topTab,
      @NonNull RecyclerView list, @NonNull TextView liufen, @NonNull TextView liufenText,
      @NonNull AppCompatEditText meiniEdit, @NonNull TextView meini, @NonNull TextView meiniText,
      @NonNull TextView rezhi, @NonNull TextView rezhiText, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatEditText stockEdit, @NonNull AppCompatEditText sulfurEdit,
      @NonNull TextView tishi, @NonNull AppCompatImageView toolbar,
      @NonNull TextView tuijianTishi, @NonNull TextView yunliang, @NonNull TextView yunliangText) {
    this.root = root;
    this.address = address;
    this.countButton = countButton;
    this.heatEdit = heatEdit;
    this.jinriLayout = jinriLayout;
    this.topTab = topTab;
    this.list = list;
    this.liufen = liufen;
    this.liufenText = liufenText;
    this.meiniEdit = meiniEdit;
    this.meini = meini;
    this.meiniText = meiniText;
    this.rezhi = rezhi;
    this.rezhiText = rezhiText;
    this.statusLayout = statusLayout;
    this.stockEdit = stockEdit;
    this.sulfurEdit = sulfurEdit;
    this.tishi = tishi;
    this.toolbar = toolbar;
    this.tuijianTishi = tuijianTishi;
    this.yunliang = yunliang;
    this.yunliangText = yunliangText;
  }

  /**
   * Returns the RelativeLayout that bind received as its root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until added.
   */
  @NonNull
  public static CoalStorageMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalStorageMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater returns the layout's own root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_coal_storage_match_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoalStorageMatchBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the ID that had no view.
    int id;
    // Any failed lookup breaks to the error path after this block; full success returns from
    // inside it.
    missingId: {
      // The address field comes from R.id.addres_id, spelled as in the resources.
      id = R.id.addres_id;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.count_button;
      TextView countButton = ViewBindings.findChildViewById(rootView, id);
      if (countButton == null) {
        break missingId;
      }

      // heat_id is typed here as AppCompatEditText; a view of another class under this ID fails
      // the implicit cast with a ClassCastException.
      id = R.id.heat_id;
      AppCompatEditText heatEdit = ViewBindings.findChildViewById(rootView, id);
      if (heatEdit == null) {
        break missingId;
      }

      id = R.id.jinri_layout;
      FrameLayout jinriLayout = ViewBindings.findChildViewById(rootView, id);
      if (jinriLayout == null) {
        break missingId;
      }

      // Presence is checked first, then the included view is passed to TopTabBinding.bind.
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      TopTabBinding topTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.liufen_id;
      TextView liufen = ViewBindings.findChildViewById(rootView, id);
      if (liufen == null) {
        break missingId;
      }

      id = R.id.liufen_text;
      TextView liufenText = ViewBindings.findChildViewById(rootView, id);
      if (liufenText == null) {
        break missingId;
      }

      id = R.id.meini_edit;
      AppCompatEditText meiniEdit = ViewBindings.findChildViewById(rootView, id);
      if (meiniEdit == null) {
        break missingId;
      }

      id = R.id.meini_id;
      TextView meini = ViewBindings.findChildViewById(rootView, id);
      if (meini == null) {
        break missingId;
      }

      id = R.id.meini_text;
      TextView meiniText = ViewBindings.findChildViewById(rootView, id);
      if (meiniText == null) {
        break missingId;
      }

      id = R.id.rezhi_id;
      TextView rezhi = ViewBindings.findChildViewById(rootView, id);
      if (rezhi == null) {
        break missingId;
      }

      id = R.id.rezhi_text;
      TextView rezhiText = ViewBindings.findChildViewById(rootView, id);
      if (rezhiText == null) {
        break missingId;
      }

      // Lookups past a failure never run. For example, if statusLayout is missing, stock_id and
      // the IDs after it go unchecked, and the error names statusLayout.
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.stock_id;
      AppCompatEditText stockEdit = ViewBindings.findChildViewById(rootView, id);
      if (stockEdit == null) {
        break missingId;
      }

      id = R.id.sulfur_id;
      AppCompatEditText sulfurEdit = ViewBindings.findChildViewById(rootView, id);
      if (sulfurEdit == null) {
        break missingId;
      }

      id = R.id.tishi_id;
      TextView tishi = ViewBindings.findChildViewById(rootView, id);
      if (tishi == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tuijian_tishi;
      TextView tuijianTishi = ViewBindings.findChildViewById(rootView, id);
      if (tuijianTishi == null) {
        break missingId;
      }

      id = R.id.yunliang_id;
      TextView yunliang = ViewBindings.findChildViewById(rootView, id);
      if (yunliang == null) {
        break missingId;
      }

      id = R.id.yunliang_text;
      TextView yunliangText = ViewBindings.findChildViewById(rootView, id);
      if (yunliangText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the layout root to be
      // a RelativeLayout.
      return new CoalStorageMatchBinding((RelativeLayout) rootView, address, countButton,
          heatEdit, jinriLayout, topTab, list, liufen, liufenText, meiniEdit, meini, meiniText,
          rezhi, rezhiText, statusLayout, stockEdit, sulfurEdit, tishi, toolbar, tuijianTishi,
          yunliang, yunliangText);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates to whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
