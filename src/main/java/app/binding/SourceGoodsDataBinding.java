/*
 * Inflates activity_source_goods_data_layout and exposes its LinearLayout root, a nested
 * TopTabBinding and three TextViews as final fields. Both inflate overloads hand the root to bind,
 * which finds layout_top_tab, select_button, select_un_button and source_goods_type_id in order.
 * It then constructs the instance, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class SourceGoodsDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopTabBinding topTab;

  /**
   * Declared as a TextView although its id is select_button, so only TextView methods are
   * available through this field; select_un_button is typed the same way.
   */
  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView selectUnButton;

  @NonNull
  public final TextView sourceGoodsTypeId;

  /**
   * Stores the arguments unchecked; layoutTopTab is kept as topTab and the other parameters keep
   * their names.
   */
  public SourceGoodsDataBinding(@NonNull LinearLayout rootView,
      @NonNull TopTabBinding layoutTopTab, @NonNull TextView selectButton,
      @NonNull TextView selectUnButton, @NonNull TextView sourceGoodsTypeId) {
    this.rootView = rootView;
    this.topTab = layoutTopTab;
    this.selectButton = selectButton;
    this.selectUnButton = selectUnButton;
    this.sourceGoodsTypeId = sourceGoodsTypeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceGoodsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_source_goods_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceGoodsDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run, so a failure inside
      // TopTabBinding.bind surfaces first and without the missing-id message.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.select_button;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_un_button;
      TextView selectUnButton = ViewBindings.findChildViewById(rootView, id);
      if (selectUnButton == null) {
        break missingId;
      }

      id = R.id.source_goods_type_id;
      TextView sourceGoodsTypeId = ViewBindings.findChildViewById(rootView, id);
      if (sourceGoodsTypeId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after every lookup
      // has passed.
      return new SourceGoodsDataBinding((LinearLayout) rootView, binding_layoutTopTab, selectButton,
          selectUnButton, sourceGoodsTypeId);
    }
    // id still holds the last id tried; for source_goods_type_id the message ends in
    // id/source_goods_type_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
