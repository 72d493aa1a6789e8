/*
 * Inflates activity_self_built_library_layout and exposes its LinearLayoutCompat root, seven
 * TextViews and a nested TopTabBinding as final fields. Both inflate overloads pass the inflated
 * root to bind. bind looks up addres_id, layout_top_tab and three id/text pairs (liufen, rezhi,
 * yunliang) in that order. It then builds the instance, or throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class SelfBuiltLibraryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the view with id addres_id; the field is named addressText and the constructor
   * parameter addresId, so all three spellings differ.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TopTabBinding topTab;

  /**
   * Each *Id field here is bound to an id ending in _id and each *Text field to the matching _text
   * id, with both views of a pair resolved one after the other.
   */
  @NonNull
  public final TextView liufenId;

  @NonNull
  public final TextView liufenText;

  @NonNull
  public final TextView rezhiId;

  @NonNull
  public final TextView rezhiText;

  @NonNull
  public final TextView yunliangId;

  @NonNull
  public final TextView yunliangText;

  /**
   * Copies the arguments without checking them, mapping addresId to addressText and layoutTopTab
   * to topTab; every other parameter keeps its name.
   */
  public SelfBuiltLibraryBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addresId,
      @NonNull TopTabBinding layoutTopTab, @NonNull TextView liufenId, @NonNull TextView liufenText,
      @NonNull TextView rezhiId, @NonNull TextView rezhiText, @NonNull TextView yunliangId,
      @NonNull TextView yunliangText) {
    this.rootView = rootView;
    this.addressText = addresId;
    this.topTab = layoutTopTab;
    this.liufenId = liufenId;
    this.liufenText = liufenText;
    this.rezhiId = rezhiId;
    this.rezhiText = rezhiText;
    this.yunliangId = yunliangId;
    this.yunliangText = yunliangText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfBuiltLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfBuiltLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_self_built_library_layout, parent, false);
    // A true attachToParent needs a non-null parent; there is no null check before addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfBuiltLibraryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.addres_id;
      TextView addresId = ViewBindings.findChildViewById(rootView, id);
      if (addresId == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is wrapped immediately after it is found; anything thrown by
      // TopTabBinding.bind escapes without the missing-id message.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.liufen_id;
      TextView liufenId = ViewBindings.findChildViewById(rootView, id);
      if (liufenId == null) {
        break missingId;
      }

      id = R.id.liufen_text;
      TextView liufenText = ViewBindings.findChildViewById(rootView, id);
      if (liufenText == null) {
        break missingId;
      }

      id = R.id.rezhi_id;
      TextView rezhiId = ViewBindings.findChildViewById(rootView, id);
      if (rezhiId == null) {
        break missingId;
      }

      id = R.id.rezhi_text;
      TextView rezhiText = ViewBindings.findChildViewById(rootView, id);
      if (rezhiText == null) {
        break missingId;
      }

      id = R.id.yunliang_id;
      TextView yunliangId = ViewBindings.findChildViewById(rootView, id);
      if (yunliangId == null) {
        break missingId;
      }

      id = R.id.yunliang_text;
      TextView yunliangText = ViewBindings.findChildViewById(rootView, id);
      if (yunliangText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, only after all
      // eight lookups succeeded.
      return new SelfBuiltLibraryBinding((LinearLayoutCompat) rootView, addresId,
          binding_layoutTopTab, liufenId, liufenText, rezhiId, rezhiText, yunliangId, yunliangText);
    }
    // For a missing yunliang_text, the message ends with id/yunliang_text; an id absent from
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
