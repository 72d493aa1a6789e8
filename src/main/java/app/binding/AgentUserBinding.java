/*
 * Binds the views of the agent-user screen layout and holds typed references to them for the
 * screen that uses it. The inflate methods build the layout and then always call bind. bind looks
 * up each required child by id in a fixed order, wraps the included top-tab view in its own
 * binding, and passes every reference to the constructor. If any required view is absent, bind
 * throws instead of returning a partial binding. Once built, the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id R.id.addres_id.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText heatEdit;

  @NonNull
  public final AppCompatEditText heatTwoEdit;

  /**
   * A nested binding rather than a View. The included layout's children are reached through its
   * own fields, and its root through its getRoot.
   */
  @NonNull
  public final TopTabBinding topTabLayout;

  /**
   * A plain RecyclerView here. The ranking binding in this package types its list_id view as
   * SlideRecyclerView instead.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatEditText liufenEdit;

  @NonNull
  public final AppCompatEditText liufenTwoEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final AppCompatImageView searchCloseImage;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Filled from the image view with id R.id.toobar, not from a Toolbar widget.
   */
  @NonNull
  public final AppCompatImageView toolbar;

  @NonNull
  public final TextView typeTitle;

  /**
   * Only stores references and does no lookups or checks. Normally reached through bind, which
   * guarantees that every argument was found under the expected id.
   */
  public AgentUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatEditText heatEdit,
      @NonNull AppCompatEditText heatTwoEdit, @NonNull TopTabBinding topTabLayout,
      @NonNull RecyclerView list, @NonNull AppCompatEditText liufenEdit,
      @NonNull AppCompatEditText liufenTwoEdit, @NonNull AppCompatEditText nameEdit,
      @NonNull TextView nameText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatButton searchButton, @NonNull AppCompatImageView searchCloseImage,
      @NonNull LinearLayoutCompat searchLayout, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView toolbar, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.heatEdit = heatEdit;
    this.heatTwoEdit = heatTwoEdit;
    this.topTabLayout = topTabLayout;
    this.list = list;
    this.liufenEdit = liufenEdit;
    this.liufenTwoEdit = liufenTwoEdit;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchCloseImage = searchCloseImage;
    this.searchLayout = searchLayout;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, already typed as RelativeLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static AgentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent. Callers set
    // it as content or add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent,
    // while the actual attach stays in the next lines.
    View root = inflater.inflate(R.layout.activity_agent_user_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentUserBinding bind(@NonNull View rootView) {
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
      // Kept as a plain View because it is wrapped in a TopTabBinding next, not stored directly.
      View topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }
      // The included view is bound before the following lookups. A problem inside it surfaces from
      // TopTabBinding.bind before the list_id check runs.
      TopTabBinding binding_topTabLayout = TopTabBinding.bind(topTabLayout);

      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.name_id;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore fails
      // with ClassCastException rather than the missing-view error.
      return new AgentUserBinding((RelativeLayout) rootView, addressText, cancelButton, heatEdit,
          heatTwoEdit, binding_topTabLayout, list, liufenEdit, liufenTwoEdit, nameEdit, nameText,
          refreshLayout, searchButton, searchCloseImage, searchLayout, statusLayout, toolbar,
          typeTitle);
    }
    // Example: if R.id.heat_two_id has no matching view, id still holds that value.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
