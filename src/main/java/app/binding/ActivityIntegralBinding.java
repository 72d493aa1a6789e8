/*
 * Gives typed access to the points screen layout: a toolbar include, a RecyclerView, a
 * SmartRefreshLayout, a status layout, and three text views for points, register and VIP. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, and then calls bind.
 * bind looks up the children in a fixed order and throws on the first one that is missing. The
 * constructor only stores what bind resolved, so each instance returned by bind holds views found
 * under one root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Holds the toolbar binding for the view under layout_top_tab. The constructor receives it as
     * topTab.
     */
    public final ItemTooableBinding include;

    /**
     * Holds the RecyclerView found under list_id, passed to the constructor as listView.
     */
    public final RecyclerView vdiReportVedioList;

    public final TextView pointsText;

    /**
     * Holds the view found under refresh_layout, passed to the constructor as refreshLayout.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView registerText;

    public final StatusLayout statusLayout;

    public final TextView vipText;

    public static ActivityIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent is used only while inflating, and the root is attached by hand below, so bind
        // always gets the inflated root. A null parent with attachToParent set to true fails at
        // addView.
        View root =  inflater .inflate(R.layout.activity_integral_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityIntegralBinding(LinearLayout rootView, ItemTooableBinding topTab,
        RecyclerView listView, TextView pointsText, SmartRefreshLayout refreshLayout,
        TextView registerText, StatusLayout statusLayout, TextView vipText) {
        this.rootView = rootView;
        this.include = topTab;
        this.vdiReportVedioList = listView;
        this.pointsText = pointsText;
        this.smartRefreshLayout = refreshLayout;
        this.registerText = registerText;
        this.statusLayout = statusLayout;
        this.vipText = vipText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIntegralBinding bind(View rootView) {
        int id;
        // id is overwritten before every lookup. For example, if points_text is absent, the break
        // happens while id equals R.id.points_text, and getResourceName turns it into the full
        // resource name in the message. Later views are not looked up.
        missingId:
        {
            id = R.id.layout_top_tab;
            View topTab = ViewBindings.findChildViewById(rootView, id);
            if (topTab == null) {
                break missingId;
            }
            ItemTooableBinding binding_topTab = ItemTooableBinding.bind(topTab);

            id = R.id.list_id;
            // Each cast relies on the layout's element type. A view with the right ID but a
            // different class throws ClassCastException here instead of the missing-view error.
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.register_text;
            TextView registerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.vip_text;
            TextView vipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vipText == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed, and the root must be a
            // LinearLayout for the cast to hold.
            return new ActivityIntegralBinding((LinearLayout) rootView, binding_topTab, listView,
                pointsText, refreshLayout, registerText, statusLayout, vipText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
