/*
 * Binds the ranking screen layout: a search area with editable fields and buttons, filter views,
 * the included top tab, and a sliding list inside a refresh layout and a status layout. The
 * inflate methods create the tree and always hand its root to bind. bind finds nineteen children
 * in a fixed order, wraps the top tab, and passes everything to the constructor. The first missing
 * child makes bind throw, naming its id. The binding then keeps these references unchanged.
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

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.zenreren.widget.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentCoalDateRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the TextView found under R.id.addres_id. The constructor fills it from its addressText
   * parameter.
   */
  @NonNull
  public final TextView addresId;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText heatEdit;

  @NonNull
  public final AppCompatEditText heatTwoEdit;

  @NonNull
  public final TopTabBinding topTabLayout;

  /**
   * A SlideRecyclerView here, unlike the plain RecyclerView other layouts in this package place
   * under the same list_id.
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

  /**
   * Found under R.id.search_id, a different id from search_layout and search_button.
   */
  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * A LinearLayout under R.id.toobar_id, a different id and type from the image view other layouts
   * bind under R.id.toobar.
   */
  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout zwLayout;

  /**
   * The parameter addressText is stored into the field addresId. All other parameters go to fields
   * of the same name. No lookups or checks happen here.
   */
  public ParentCoalDateRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatEditText heatEdit, @NonNull AppCompatEditText heatTwoEdit,
      @NonNull TopTabBinding topTabLayout, @NonNull SlideRecyclerView list,
      @NonNull AppCompatEditText liufenEdit, @NonNull AppCompatEditText liufenTwoEdit,
      @NonNull AppCompatEditText nameEdit, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout screenLayout, @NonNull TextView screenText,
      @NonNull AppCompatButton searchButton, @NonNull AppCompatImageView searchCloseImage,
      @NonNull TextView searchText, @NonNull LinearLayoutCompat searchLayout,
      @NonNull StatusLayout statusLayout, @NonNull LinearLayout toolbarLayout,
      @NonNull LinearLayout zwLayout) {
    this.rootView = rootView;
    this.addresId = addressText;
    this.cancelButton = cancelButton;
    this.heatEdit = heatEdit;
    this.heatTwoEdit = heatTwoEdit;
    this.topTabLayout = topTabLayout;
    this.list = list;
    this.liufenEdit = liufenEdit;
    this.liufenTwoEdit = liufenTwoEdit;
    this.nameEdit = nameEdit;
    this.refreshLayout = refreshLayout;
    this.screenLayout = screenLayout;
    this.screenText = screenText;
    this.searchButton = searchButton;
    this.searchCloseImage = searchCloseImage;
    this.searchText = searchText;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.toolbarLayout = toolbarLayout;
    this.zwLayout = zwLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCoalDateRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCoalDateRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params while attaching stays with the next lines. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_parent_coal_date_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCoalDateRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.addres_id;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.heat_id;
      AppCompatEditText heatEdit = ViewBindings.findChildViewById(rootView, id);
      if (heatEdit == null) {
        break missingId;
      }

      id = R.id.heat_two_id;
      AppCompatEditText heatTwoEdit = ViewBindings.findChildViewById(rootView, id);
      if (heatTwoEdit == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      // Kept as a View because it is wrapped next, not stored directly.
      View topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }
      // The nested binding is created before list_id is checked, so a failure inside it is seen
      // first.
      TopTabBinding binding_topTabLayout = TopTabBinding.bind(topTabLayout);

      id = R.id.list_id;
      // The view under list_id must be a SlideRecyclerView for this assignment to hold.
      SlideRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.zw_layout;
      LinearLayout zwLayout = ViewBindings.findChildViewById(rootView, id);
      if (zwLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found. A root of another class
      // fails with ClassCastException, not the missing-view message.
      return new ParentCoalDateRankingBinding((RelativeLayout) rootView, addressText, cancelButton,
          heatEdit, heatTwoEdit, binding_topTabLayout, list, liufenEdit, liufenTwoEdit, nameEdit,
          refreshLayout, screenLayout, screenText, searchButton, searchCloseImage, searchText,
          searchLayout, statusLayout, toolbarLayout, zwLayout);
    }
    // Example: if R.id.search_id is absent, id still holds it, and its full resource name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
