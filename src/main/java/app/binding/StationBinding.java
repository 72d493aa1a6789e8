/*
 * Binds the activity_station_layout screen: an included top tab, a SlideRecyclerView, a
 * SmartRefreshLayout, a StatusLayout and a TextView, all under a LinearLayout root. inflate
 * produces the views and defers to bind. bind resolves five ids in order, wraps the tab in
 * TopTabBinding and throws a NullPointerException with the resource name of the first id it cannot
 * find.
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
import com.zenreren.widget.StatusLayout;
import com.zenreren.widget.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    /**
     * Typed as the app's SlideRecyclerView, so the list_id element must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final SlideRecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * The layout id for this view is tishi_id, which differs from the field's name.
     */
    @NonNull
    public final TextView tipView;

    public StationBinding(@NonNull LinearLayout rootView, @NonNull TopTabBinding layoutTopTab,
                          @NonNull SlideRecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
                          @NonNull StatusLayout statusLayout, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The layout is inflated without attaching so bind receives the root itself; addView
        // follows only if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_station_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // Even after the top tab has been found and wrapped, any later null lookup still aborts
        // the whole bind, so no object with only some views found is ever made. If list_id is
        // absent, for instance, id equals R.id.list_id at the throw.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.list_id;
            SlideRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.tishi_id;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new StationBinding((LinearLayout) rootView, binding_layoutTopTab, listView, refreshLayout,
                    statusLayout, tipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
