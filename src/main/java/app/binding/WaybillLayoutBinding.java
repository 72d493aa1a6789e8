/*
 * Binds the activity_waybill_layout layout, a LinearLayout root holding a top tab, a material
 * TabLayout and a ViewPager2. inflate creates the tree and calls bind. bind resolves the three
 * children in the order layout_top_tab, tabLayout, viewPager, wrapping the first in a
 * TopTabBinding. It either constructs the binding or throws NullPointerException with the resource
 * name of the first missing id. tabLayout and viewPager are exposed side by side for callers to
 * connect.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;

/**
 *  ViewBinding for activity_waybill_layout.xml
 */
public final class WaybillLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public WaybillLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TopTabBinding layoutTopTab, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaybillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaybillLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than parent, which bind needs to search
        // for children.
        View root = inflater.inflate(R.layout.activity_waybill_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaybillLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // With tabLayout and viewPager both absent, the tabLayout lookup breaks first, so the
        // message names tabLayout.
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.tabLayout;
            // The view must be a com.google.android.material TabLayout or the cast throws
            // ClassCastException.
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast.
            return new WaybillLayoutBinding((LinearLayout) rootView, binding_layoutTopTab, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
