/*
 * Inflates the activity_coal_date_ranking layout and holds its RelativeLayout root, nineteen
 * required child views and one nested TopTabBinding as final fields, so callers reach them without
 * repeated lookups. Both inflate overloads funnel into bind, which resolves every child by
 * resource id in a fixed order, wraps the layout_top_tab include in a TopTabBinding, and only then
 * calls the constructor. If any child cannot be found, bind throws a NullPointerException naming
 * that id. Because of this, an instance built through bind never holds a null view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.zenreren.widget.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoalDateRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the root to
   * RelativeLayout, so a layout with another root type fails before any instance exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addresId;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final SlideRecyclerView exitPriceListId;

  /**
   * Filled from the view with id heat_id, not heat_edit, because the field name and the id differ;
   * look for heat_id in the layout when changing it.
   */
  @NonNull
  public final AppCompatEditText heatEdit;

  /**
   * Filled from the view with id heat_two_id, so, as with heatEdit, the field name does not match
   * the layout id.
   */
  @NonNull
  public final AppCompatEditText heatTwoEdit;

  /**
   * Nested binding for the layout_top_tab include; the include's own children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final TopTabBinding topTab;

  /**
   * Bound to list_id, a separate SlideRecyclerView from exitPriceListId, which is bound to
   * exit_price_list_id.
   */
  @NonNull
  public final SlideRecyclerView list;

  @NonNull
  public final AppCompatEditText liufenEdit;

  @NonNull
  public final AppCompatEditText liufenTwoEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final AppCompatImageView searchCloseImage;

  @NonNull
  public final TextView searchId;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * Its id is spelled statusLayout in camelCase, unlike the snake_case ids of the other children,
   * so the layout must use exactly that spelling.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout toobarId;

  @NonNull
  public final LinearLayout zwLayout;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that guarantees
   * every argument is non-null. The parameters heatId, heatTwoId, layoutTopTab and listId end up
   * in the fields heatEdit, heatTwoEdit, topTab and list.
   */
  public CoalDateRankingBinding(@NonNull RelativeLayout rootView, @NonNull TextView addresId,
      @NonNull AppCompatButton cancelButton, @NonNull SlideRecyclerView exitPriceListId,
      @NonNull AppCompatEditText heatId, @NonNull AppCompatEditText heatTwoId,
      @NonNull TopTabBinding layoutTopTab, @NonNull SlideRecyclerView listId,
      @NonNull AppCompatEditText liufenEdit, @NonNull AppCompatEditText liufenTwoEdit,
      @NonNull AppCompatEditText nameEdit, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout screenLayout, @NonNull TextView screenText,
      @NonNull AppCompatButton searchButton, @NonNull AppCompatImageView searchCloseImage,
      @NonNull TextView searchId, @NonNull LinearLayoutCompat searchLayout,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout toobarId,
      @NonNull LinearLayout zwLayout) {
    this.rootView = rootView;
    this.addresId = addresId;
    this.cancelButton = cancelButton;
    this.exitPriceListId = exitPriceListId;
    this.heatEdit = heatId;
    this.heatTwoEdit = heatTwoId;
    this.topTab = layoutTopTab;
    this.list = listId;
    this.liufenEdit = liufenEdit;
    this.liufenTwoEdit = liufenTwoEdit;
    this.nameEdit = nameEdit;
    this.refreshLayout = refreshLayout;
    this.screenLayout = screenLayout;
    this.screenText = screenText;
    this.searchButton = searchButton;
    this.searchCloseImage = searchCloseImage;
    this.searchId = searchId;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.toobarId = toobarId;
    this.zwLayout = zwLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, for use as an activity's content view or a fragment's
    // view.
    return rootView;
  }

  @NonNull
  public static CoalDateRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalDateRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself;
    // with true, inflate would return the parent. A non-null parent still supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_coal_date_ranking, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CoalDateRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each successful lookup falls through to the return statement. Any break skips it and lands
    // on the throw, with id still holding the id that failed; if both heat_id and zw_layout are
    // absent, only heat_id is reported.
    missingId: {
      id = R.id.addres_id;
      TextView addresId = ViewBindings.findChildViewById(rootView, id);
      if (addresId == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exit_price_list_id;
      SlideRecyclerView exitPriceListId = ViewBindings.findChildViewById(rootView, id);
      if (exitPriceListId == null) {
        break missingId;
      }

      id = R.id.heat_id;
      AppCompatEditText heatId = ViewBindings.findChildViewById(rootView, id);
      if (heatId == null) {
        break missingId;
      }

      id = R.id.heat_two_id;
      AppCompatEditText heatTwoId = ViewBindings.findChildViewById(rootView, id);
      if (heatTwoId == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is fetched as a plain View and passed to TopTabBinding.bind. Anything that
      // call throws propagates unchanged instead of reaching the missing-id report below.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      SlideRecyclerView listId = ViewBindings.findChildViewById(rootView, id);
      if (listId == null) {
        break missingId;
      }

      id = R.id.liufen_edit;
      AppCompatEditText liufenEdit = ViewBindings.findChildViewById(rootView, id);
      if (liufenEdit == null) {
        break missingId;
      }

      id = R.id.liufen_two_edit;
      AppCompatEditText liufenTwoEdit = ViewBindings.findChildViewById(rootView, id);
      if (liufenTwoEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView screenText = ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.search_button;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_close_image;
      AppCompatImageView searchCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseImage == null) {
        break missingId;
      }

      id = R.id.search_id;
      TextView searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toobarId = ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      id = R.id.zw_layout;
      LinearLayout zwLayout = ViewBindings.findChildViewById(rootView, id);
      if (zwLayout == null) {
        break missingId;
      }

      // The cast is checked only at runtime. If the layout root is not a RelativeLayout, this line
      // throws ClassCastException, and it does so only after all twenty lookups have succeeded.
      return new CoalDateRankingBinding((RelativeLayout) rootView, addresId, cancelButton,
          exitPriceListId, heatId, heatTwoId, binding_layoutTopTab, listId, liufenEdit,
          liufenTwoEdit, nameEdit, refreshLayout, screenLayout, screenText, searchButton,
          searchCloseImage, searchId, searchLayout, statusLayout, toobarId, zwLayout);
    }
    // getResourceName returns package:type/entry, so a missing cancel_button produces a message
    // ending in id/cancel_button; an id absent from the resource table raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
