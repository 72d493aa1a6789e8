/*
 * Binds a fragment layout whose LinearLayout root holds one required list. It follows the same
 * path as the other bindings: inflate, then bind, then either a filled instance or a thrown
 * exception.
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

public final class FragmentStationAcquisitionBinding implements ViewBinding {

    public  static FragmentStationAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStationAcquisitionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the layout's own LinearLayout; pass
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_station_acquisitio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final LinearLayout root;

    /**
     * 数据列表
     */
    @NonNull
    public final RecyclerView list;

    public FragmentStationAcquisitionBinding(@NonNull LinearLayout root,
                                             @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStationAcquisitionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // With a single lookup the block has one exit: either list_id is found and the instance is
        // built, or the method throws naming list_id.
        missingId:
        {
            id = R.id.list_id;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, so bind cannot be pointed at
            // a tree with a different root type.
            return new FragmentStationAcquisitionBinding((LinearLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
