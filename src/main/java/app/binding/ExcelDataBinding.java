/*
 * Holds typed references to the views of the activity_excel_data layout so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds the top tab, the status layout and the web view, wraps the tab in TopTabBinding
 * and builds the instance; bind can also be called alone on a view inflated elsewhere. A lookup
 * that comes back null stops binding with a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.tencent.smtt.sdk.WebView;

public final class ExcelDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Typed as the WebView from com.tencent.smtt.sdk rather than android.webkit, so the layout's
     * x5WebView element must be of that class or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final WebView webView;

    public ExcelDataBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopTabBinding layoutTopTab,
                            @NonNull StatusLayout statusLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.layoutTopTab = layoutTopTab;
        this.statusLayout = statusLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ExcelDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExcelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that fit
        // the parent without adding the view yet; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_excel_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExcelDataBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        missingId: {
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.statusLayout;
            StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.x5WebView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat.
            return new ExcelDataBinding((LinearLayoutCompat) rootView, binding_layoutTopTab, statusLayout,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
