/*
 * Binds the fragment_port_acquisitio layout, whose single required child is a RecyclerView under a
 * LinearLayout root. inflate creates the tree unattached, adds it to a parent on request, and
 * passes it to bind, which throws naming list_id if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortAcquisitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listId;

  public PortAcquisitionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listId) {
    this.rootView = rootView;
    this.listId = listId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_port_acquisitio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortAcquisitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_id;
      RecyclerView listId = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listId == null) {
        break missingId;
      }

      // Reached only when list_id was found; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new PortAcquisitionBinding((LinearLayout) rootView, listId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
