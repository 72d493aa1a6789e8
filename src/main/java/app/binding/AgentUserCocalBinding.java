/*
 * Gathers the eighteen required child views of activity_agent_user_cocal_layout into one immutable
 * holder, including a nested ItemTooableBinding for the included top tab. The two inflate
 * overloads inflate that layout and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each id in a fixed order and calls the constructor only after
 * all lookups succeed. Otherwise it throws NullPointerException naming the first id that was not
 * found. Field names do not always match their ids, so list_id fills listView and search_id fills
 * searchText.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AgentUserCocalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from id addres_id; the constructor receives it under the parameter name addresText.
   */
  @NonNull
  public final TextView addresId;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText heatEdit;

  @NonNull
  public final AppCompatEditText heatTwoEdit;

  /**
   * Nested binding wrapping the view found under layout_top_tab, rather than the raw view.
   */
  @NonNull
  public final ItemTooableBinding layoutTopTab;

  /**
   * Found under id list_id.
   */
  @NonNull
  public final RecyclerView listView;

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
  public final TextView searchText;

  /**
   * Found under id search_layout, while searchText above comes from search_id; the two are
   * distinct views.
   */
  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout toobarId;

  /**
   * Parameters arrive in the same order bind passes them, and each is stored unchanged in the
   * matching field. The one exception in naming is that addresText lands in addresId.
   */
  public AgentUserCocalBinding(@NonNull RelativeLayout rootView, @NonNull TextView addresText,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatEditText heatEdit,
      @NonNull AppCompatEditText heatTwoEdit, @NonNull ItemTooableBinding layoutTopTab,
      @NonNull RecyclerView listView, @NonNull AppCompatEditText liufenEdit,
      @NonNull AppCompatEditText liufenTwoEdit, @NonNull AppCompatEditText nameEdit,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout screenLayout,
      @NonNull TextView screenText, @NonNull AppCompatButton searchButton,
      @NonNull AppCompatImageView searchCloseImage, @NonNull TextView searchText,
      @NonNull LinearLayoutCompat searchLayout, @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout toobarId) {
    this.rootView = rootView;
    this.addresId = addresText;
    this.cancelButton = cancelButton;
    this.heatEdit = heatEdit;
    this.heatTwoEdit = heatTwoEdit;
    this.layoutTopTab = layoutTopTab;
    this.listView = listView;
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
    this.toobarId = toobarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentUserCocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentUserCocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_agent_user_cocal_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentUserCocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addres_id;
      // findChildViewById returns null when the id is not found under rootView, which triggers the
      // break.
      TextView addresText = ViewBindings.findChildViewById(rootView, id);
      if (addresText == null) {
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
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so if one of them fails, for example
      // list_id, this nested binding is dropped.
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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
      LinearLayout toobarId = ViewBindings.findChildViewById(rootView, id);
      if (toobarId == null) {
        break missingId;
      }

      // Argument order must match the constructor. Same-typed neighbours such as heatEdit and
      // heatTwoEdit, or liufenEdit and liufenTwoEdit, would swap silently if reordered, because
      // the compiler cannot tell them apart.
      return new AgentUserCocalBinding((RelativeLayout) rootView, addresText, cancelButton,
          heatEdit, heatTwoEdit, binding_layoutTopTab, listView, liufenEdit, liufenTwoEdit,
          nameEdit, refreshLayout, screenLayout, screenText, searchButton, searchCloseImage,
          searchText, searchLayout, statusLayout, toobarId);
    }
    // Reached only through a break. For example, if search_layout is absent, every earlier lookup
    // succeeded and id equals R.id.search_layout, so the message ends with that id's resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
