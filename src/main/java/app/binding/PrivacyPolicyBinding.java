/*
 * Binds the views of activity_privacy_policy: a RelativeLayout root with the shared top tab, a
 * StatusLayout, a LinearLayout stored as the toolbar field, and a web view. bind requires all four
 * ids, wraps the top tab in ItemTooableBinding, and throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 隐私协议
 */
public final class PrivacyPolicyBinding implements ViewBinding {

  public  static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivacyPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is returned; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ItemTooableBinding layoutTopTab;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Unlike the other bindings here, toolbar is a LinearLayout in this layout, found under
   * toobar_id.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * The field's declared type is the imported SDK WebView class rather than
   * android.webkit.WebView.
   */
  @NonNull
  public final WebView webView;

  public PrivacyPolicyBinding(@NonNull RelativeLayout root,
      @NonNull ItemTooableBinding layoutTopTab, @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout toolbar, @NonNull WebView webView) {
    this.root = root;
    this.layoutTopTab = layoutTopTab;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.layout_top_tab;
      View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }
      ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toobar_id;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The web view is the last lookup, so the error names it only when the three views before it
      // were all found.
      id = R.id.x5WebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, binding_layoutTopTab, statusLayout,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
