/*
 * Holds typed references to the views of the activity_bidding_add_two layout, so callers can reach
 * them without looking each one up again. The inflate overloads build the view tree and hand its
 * root to bind. bind finds each required child by id, wraps the included top tab in its own
 * binding, and either returns a filled instance or throws naming the first absent view. Every
 * field is final and set once in the constructor, so the references never change after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.zenreren.widget.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BiddingAddTwoBinding implements ViewBinding {

  /**
   * Convenience overload with no container: the root's layout_ attributes are not resolved against
   * any parent, and nothing is attached.
   */
  public  static BiddingAddTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BiddingAddTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, and inflate returns the layout's own root rather than the parent. Attaching is done
    // by hand below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bidding_add_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView addLibrary;

  @NonNull
  public final TextView countButton;

  /**
   * Binding of the included top-tab layout rather than the raw view; that layout's children are
   * reached through this object.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final SlideRecyclerView list;

  @NonNull
  public final RecyclerView listKu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView selectUnButton;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView zjSelectButton;

  @NonNull
  public final TextView zjSelectUnButton;

  public BiddingAddTwoBinding(@NonNull RelativeLayout root, @NonNull TextView addLibrary,
      @NonNull TextView countButton, @NonNull ItemTooableBinding layoutTopTab,
      @NonNull SlideRecyclerView list, @NonNull RecyclerView listKu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectButton,
      @NonNull TextView selectUnButton, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView toolbar, @NonNull TextView zjSelectButton,
      @NonNull TextView zjSelectUnButton) {
    this.root = root;
    this.addLibrary = addLibrary;
    this.countButton = countButton;
    this.layoutTopTab = layoutTopTab;
    this.list = list;
    this.listKu = listKu;
    this.refreshLayout = refreshLayout;
    this.selectButton = selectButton;
    this.selectUnButton = selectUnButton;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.zjSelectButton = zjSelectButton;
    this.zjSelectUnButton = zjSelectUnButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Checks views in a fixed order and stops at the first missing one. rootView must be a
   * RelativeLayout, because it is cast when the instance is built.
   */
  @NonNull
  public static BiddingAddTwoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.add_library;
      TextView addLibrary = ViewBindings.findChildViewById(rootView, id);
      if (addLibrary == null) {
        break missingId;
      }

      id = R.id.count_button;
      TextView countButton = ViewBindings.findChildViewById(rootView, id);
      // Example: if add_library is found but count_button is not, the block is left with id set to
      // R.id.count_button, and the message below names count_button.
      if (countButton == null) {
        break missingId;
      }

      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is wrapped only after its null check has passed, so a missing top tab is
      // reported under layout_top_tab by the message below.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.list_id;
      SlideRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_ku_id;
      RecyclerView listKu = ViewBindings.findChildViewById(rootView, id);
      if (listKu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The field named toolbar is bound from R.id.toobar_id and is typed as an image view in this
      // layout.
      id = R.id.toobar_id;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zj_select_button;
      TextView zjSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (zjSelectButton == null) {
        break missingId;
      }

      id = R.id.zj_select_un_button;
      TextView zjSelectUnButton = ViewBindings.findChildViewById(rootView, id);
      if (zjSelectUnButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast ties the binding to a layout whose top
      // element is a RelativeLayout.
      return new BiddingAddTwoBinding((RelativeLayout) rootView, addLibrary, countButton,
          binding_layoutTopTab, list, listKu, refreshLayout, selectButton, selectUnButton,
          statusLayout, toolbar, zjSelectButton, zjSelectUnButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name, and
    // the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
