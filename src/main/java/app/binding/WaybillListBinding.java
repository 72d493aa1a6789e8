/*
 * Binds frg_waybill1: a RecyclerView under list_id and a LinearLayout under no_data_layout, inside
 * a LinearLayout root. inflate creates the layout and bind resolves the two IDs in that order.
 * bind throws a NullPointerException naming the first missing ID, so an instance always holds both
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class WaybillListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView list;

  /**
   * A container separate from list; this class changes neither one's visibility.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  public WaybillListBinding(@NonNull LinearLayout root, @NonNull RecyclerView list,
      @NonNull LinearLayout noDataLayout) {
    this.root = root;
    this.list = list;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the layout's own root reaches bind.
    View root = inflater.inflate(R.layout.frg_waybill1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillListBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error path can name it.
    int id;
    missingId: {
      // If list_id is missing, no_data_layout is never checked and the error names list_id.
      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a LinearLayout.
      return new WaybillListBinding((LinearLayout) rootView, list, noDataLayout);
    }
    // Resolves the failing ID's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
