/*
 * Binds the act_webview layout: a LinearLayout root holding a StatusLayout, a ProgressBar, a
 * SmartRefreshLayout, a TitleBar and a BrowserView. inflate produces the tree and calls bind. bind
 * looks each child up by id and fills the fields, throwing NullPointerException with the first
 * missing id. Field names differ from the layout ids, so the lookups in bind are the reference for
 * which id feeds which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.zenreren.R;
import com.zenreren.widget.BrowserView;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  ViewBinding for act_webview.xml
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from id hl_browser_hint.
     */
    @NonNull
    public final StatusLayout hintLayout;

    /**
     * Filled from id pb_browser_progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled from id sl_browser_refresh.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled from id toolbar; in this layout that view must be a TitleBar.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * Filled from id wv_browser_view.
     */
    @NonNull
    public final BrowserView browserView;

    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout hintLayout,
            @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar, @NonNull BrowserView browserView) {
        this.rootView = rootView;
        this.hintLayout = hintLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.browserView = browserView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the webview root, not parent, reaches bind; attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.act_webview, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Order is hl_browser_hint, pb_browser_progress, sl_browser_refresh, toolbar,
        // wv_browser_view. If only the browser view is missing, the four views found earlier are
        // discarded and wv_browser_view is reported.
        missingId: {
            id = R.id.hl_browser_hint;
            StatusLayout hintLayout = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.pb_browser_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sl_browser_refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A view with id toolbar of another type, such as an androidx Toolbar, throws
            // ClassCastException here.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.wv_browser_view;
            BrowserView browserView = (BrowserView) ViewBindings.findChildViewById(rootView, id);
            if (browserView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new WebViewBinding((LinearLayout) rootView, hintLayout, progressBar,
                    refreshLayout, titleBar, browserView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
