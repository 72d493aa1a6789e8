/*
 * Wraps the views of the frg_c layout in one object with a typed, final field for each required
 * child. inflate builds the tree from that layout and passes its root to bind. bind looks up seven
 * children by id, in alphabetical order of the id names, and hands them to the constructor. The
 * first child it cannot find ends the lookup with a NullPointerException naming that id, so any
 * binding that is returned holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BiddingBinding implements ViewBinding {
    /**
     * This is the root of the tree. bind casts the view it receives to RelativeLayout only after
     * all seven lookups succeed, so a root of another type throws ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout biddingLayout;

    @NonNull
    public final RelativeLayout cardLayout;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final LinearLayout portLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final AppCompatImageView toobar;

    /**
     * Arguments are positional, and there are two LinearLayouts and two RelativeLayouts. The order
     * here must match the call at the end of bind: swapping biddingLayout and portLayout still
     * compiles but binds each field to the other view.
     */
    public BiddingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout biddingLayout,
                          @NonNull RelativeLayout cardLayout, @NonNull ExpandableListView expandableListView,
                          @NonNull LinearLayout portLayout, @NonNull SmartRefreshLayout refreshLayout,
                          @NonNull StatusLayout statusLayout, @NonNull AppCompatImageView toobar) {
        this.rootView = rootView;
        this.biddingLayout = biddingLayout;
        this.cardLayout = cardLayout;
        this.expandableListView = expandableListView;
        this.portLayout = portLayout;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
        this.toobar = toobar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BiddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and the
        // addView below does the attaching, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.frg_c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BiddingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it
        // searched for. A full set returns from inside the block, so the code after it runs only
        // when a view is missing.
        missingId: {
            id = R.id.bidding_layout;
            LinearLayout biddingLayout = ViewBindings.findChildViewById(rootView, id);
            if (biddingLayout == null) {
                break missingId;
            }

            id = R.id.card_layout;
            RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.expandableListView;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }

            id = R.id.port_layout;
            LinearLayout portLayout = ViewBindings.findChildViewById(rootView, id);
            if (portLayout == null) {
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

            id = R.id.toobar;
            AppCompatImageView toobar = ViewBindings.findChildViewById(rootView, id);
            if (toobar == null) {
                break missingId;
            }

            return new BiddingBinding((RelativeLayout) rootView, biddingLayout, cardLayout,
                    expandableListView, portLayout, refreshLayout, statusLayout, toobar);
        }
        // getResourceName returns package:type/entry. For example, if bidding_layout is found but
        // card_layout is not, id still holds R.id.card_layout and the message ends in
        // :id/card_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
