/*
 * Wraps the about screen's layout, whose root is a RelativeLayout, in typed final fields for the
 * toolbar, status layout, toolbar container and web view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called directly on a view that is already
 * inflated. The included toolbar is bound through ItemTooableBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.tencent.smtt.sdk.WebView;

public final class ActivityAboutWeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ItemTooableBinding itemToobar;

    public final StatusLayout statusLayout;

    public final LinearLayout toobar;

    public final WebView webView;

    public static ActivityAboutWeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutWeBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The layout is always inflated with attaching off, so bind receives the inflated root
        // itself. Attaching happens separately below and needs a non-null parent whenever
        // attachToParent is true.
        View root =  inflater .inflate(R.layout.activity_about_we_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);
    }

    public ActivityAboutWeBinding(RelativeLayout rootView, ItemTooableBinding itemToobar,
        StatusLayout statusLayout, LinearLayout toobar, WebView webView) {
        this.rootView = rootView;
        this.itemToobar = itemToobar;
        this.statusLayout = statusLayout;
        this.toobar = toobar;
        this.webView = webView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutWeBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID before searching. A break therefore leaves id naming the first
        // view that was not found, and the exception reports that name.
        missingId:
        {
            id = R.id.layout_top_tab;
            View itemToobar = ViewBindings.findChildViewById(rootView, id);
            if (itemToobar == null) {
                break missingId;
            }
            // The view found under layout_top_tab is bound as a nested ItemTooableBinding rather
            // than kept as a plain View.
            ItemTooableBinding binding_itemToobar = ItemTooableBinding.bind(itemToobar);

            id = R.id.statusLayout;
            StatusLayout statusLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.toobar_id;
            LinearLayout toobar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toobar == null) {
                break missingId;
            }

            id = R.id.x5WebView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeed, and it requires the layout's top
            // element to be a RelativeLayout.
            return new ActivityAboutWeBinding((RelativeLayout) rootView, binding_itemToobar,
                statusLayout, toobar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
