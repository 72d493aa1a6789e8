/*
 * Lets a screen drive a StatusLayout placeholder through default methods that delegate to static
 * helpers in StatusHostDefaults. Error display funnels downward: showNetworkError chooses an icon
 * and a message from connectivity, showErrorResource resolves those resources, and
 * showCustomPlaceholder applies them to the layout. Each step calls back through the host
 * interface rather than the next helper, so an implementation that overrides a later step changes
 * every earlier path. Each helper does nothing when getStatusLayout returns null.
 */
package app.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import drawable.DrawableUtils;

/**
 * Hosts StatusLayout interactions.
 */
public interface StatusHost {
    /**
     * 获取state child
     */
    StatusLayout getStatusLayout();

    /**
     * 显示错误
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusHostDefaults.showNetworkError(this, listener);
    }

    /**
     * 显示资源提示
     */
    default void showErrorResource(int drawableId, int stringId,
                           StatusLayout.OnRetryListener listener) {
        StatusHostDefaults.showErrorResource(this, drawableId, stringId, listener);
    }

    /**
     * 自定义展位提示图标
     */
    default void showCustomPlaceholder(Drawable icon, CharSequence hint,
                               StatusLayout.OnRetryListener listener) {
        StatusHostDefaults.showCustomPlaceholder(this, icon, hint, listener);
    }

    /**
     * 显示加载动画资源
     */
    default void showLoading(int resId) {
        // The animation replaces the icon, and the hint and retry listener are cleared.
        StatusHostDefaults.showAnimation(this, resId);
    }

    /** 显示空数据; showEmpty is the same. */
    default void showNoData() {
        // Goes through showErrorResource with the built-in empty icon and no-data text, and with
        // no retry listener.
        StatusHostDefaults.showNoData(this);
    }

    default void showEmpty() {
        showNoData();
    }

    /** 隐藏状态层, showing the content; showContent and showComplete are the same. */
    default void hideLoading() {
        StatusHostDefaults.hideLoading(this);
    }

    default void showContent() {
        hideLoading();
    }

    default void showComplete() {
        hideLoading();
    }

    /**
     * {@link StatusHost} default implementations.
     */
    public abstract class StatusHostDefaults {

        /**
         * Passes a null listener, so this placeholder offers no retry action.
         */
        public static void showNoData(StatusHost host) {
            host.showErrorResource(
                    R.drawable.empyt_ic,
                    R.string.status_layout_no_data,
                    null);
        }

        /**
         * Shows the network error without an active connection, otherwise the request error.
         */
        public static void showNetworkError(
                StatusHost host,
                StatusLayout.OnRetryListener listener) {
            // Without a layout there is no Context to look up connectivity or resources, so
            // nothing is shown.
            View view = host.getStatusLayout();
            if (view != null) {
                int drawableId;
                int stringId;
                ConnectivityManager cm = DrawableUtils.getSystemService(view.getContext(),
                        ConnectivityManager.class);
                NetworkInfo networkInfo;
                // A missing ConnectivityManager is treated like a connected network, so the
                // request error is shown. The network error appears only when there is no active
                // network or it is not connected.
                if (cm == null || ((networkInfo = cm.getActiveNetworkInfo()) != null
                        && networkInfo.isConnected())) {
                    drawableId = R.drawable.error_ic;
                    stringId = R.string.status_layout_error_request;
                } else {
                    drawableId = R.drawable.network_ic;
                    stringId = R.string.status_layout_error_network;
                }
                host.showErrorResource(drawableId, stringId, listener);
            }
        }

        public static void showErrorResource(
                StatusHost host,
                int drawableId, int stringId,
                StatusLayout.OnRetryListener listener) {
            View view = host.getStatusLayout();
            if (view != null) {
                Context context = view.getContext();
                // Forwards through the host rather than the static helper, so an overriding
                // showCustomPlaceholder is honored.
                host.showCustomPlaceholder(
                        DrawableUtils.getDrawable(context, drawableId),
                        context.getString(stringId),
                        listener
                );
            }
        }

        public static void showCustomPlaceholder(
                StatusHost host, Drawable icon, CharSequence hint,
                StatusLayout.OnRetryListener listener) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // The layout is shown first, then icon, hint and listener are set. The listener
                // may be null, as showNoData passes.
                layout.show();
                layout.setIcon(icon);
                layout.setHint(hint);
                layout.setOnRetryListener(listener);
            }
        }

        public static void showAnimation(StatusHost host, int resId) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                layout.show();
                layout.setAnimResource(resId);
                // Clears any hint and retry listener left from an earlier error placeholder.
                layout.setHint("");
                layout.setOnRetryListener(null);
            }
        }

        public static void hideLoading(StatusHost host) {
            StatusLayout layout = host.getStatusLayout();
            // Hides the layout only while it is showing, so calling this when it is already hidden
            // does nothing.
            if (layout != null && layout.isShowing()) {
                layout.hide();
            }
        }

        /**
         * Uses the default loading animation when bit 0 of {@code defaultMask} is set.
         */
        public static void showLoading(StatusHost host, int resId, int defaultMask, Object superCall) {
            // superCall must be null, or the method throws. With bit 0 of defaultMask set,
            // R.raw.loading replaces resId; for example, mask 1 ignores resId while mask 0 passes
            // it on. Other bits are ignored.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            }
            host.showLoading((defaultMask & 1) != 0 ? R.raw.loading : resId);
        }
    }
}
