/*
 * Inflates activity_coal_ranking and exposes its LinearLayoutCompat root, a nested TopTabBinding
 * and one RecyclerView. bind finds layout_top_tab first and list_id second, so when both are
 * absent only layout_top_tab is reported in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class CoalRankingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TopTabBinding layoutTopTab;

  @NonNull
  public final RecyclerView listId;

  /**
   * Takes views that are already resolved and stores them unchecked; the layoutTopTab parameter is
   * kept under the same name.
   */
  public CoalRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopTabBinding layoutTopTab, @NonNull RecyclerView listId) {
    this.rootView = rootView;
    this.layoutTopTab = layoutTopTab;
    this.listId = listId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_coal_ranking, parent, false);
    // A true flag with a null parent fails here, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoalRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      // The include is wrapped before list_id is looked up, so an error thrown by
      // TopTabBinding.bind surfaces ahead of any missing list_id.
      TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

      id = R.id.list_id;
      RecyclerView listId = ViewBindings.findChildViewById(rootView, id);
      if (listId == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new CoalRankingBinding((LinearLayoutCompat) rootView, binding_layoutTopTab, listId);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
