/*
 * Wraps the activity_tutorial_layout views in one holder: a TopTabBinding for the included tab, a
 * RecyclerView, a SmartRefreshLayout and a StatusLayout, under a LinearLayoutCompat root. Callers
 * use inflate to create the layout, or bind for an existing root. bind checks four ids in order
 * and constructs the holder only when none is null; otherwise it throws a NullPointerException
 * naming the missing id.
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
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TutorialBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    /**
     * Declared as a plain RecyclerView, so any RecyclerView subclass at list_id in the layout is
     * accepted here.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    public TutorialBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopTabBinding layoutTopTab,
                           @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
                           @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind expects; parent only
        // informs the layout params unless attachToParent asks for addView, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.activity_tutorial_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // A null from any lookup breaks out with id naming that view; for example, when
        // statusLayout is missing, id is R.id.statusLayout and the message carries its resource
        // name.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.list_id;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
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

            // Requires the root element to be a LinearLayoutCompat.
            return new TutorialBinding((LinearLayoutCompat) rootView, binding_layoutTopTab, listView,
                    refreshLayout, statusLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
