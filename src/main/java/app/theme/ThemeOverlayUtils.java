/*
 * Resolves Material theme overlays for views inflated from XML attributes. wrapWithOverlay looks
 * up materialThemeOverlay through the view's attributes, default style attribute and default style
 * resource, and wraps the context in a ContextThemeWrapper for that overlay. It then reapplies any
 * theme set directly on the view, so that theme takes precedence over the overlay.
 * getMaterialOverlayId and getThemeResourceId are the two lookups it relies on; each obtains a
 * TypedArray and recycles it before returning.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {

    /**
     * getThemeResourceId reads these by position, with index 0 as the platform theme attribute and
     * index 1 as the library one.
     */
    public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

    // 定义一个方法getThemeResourceId用于获取主题ID
    public static int getThemeResourceId(Context context, AttributeSet attrs) {
        // 获取context的样式属性
        TypedArray array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        // 获取android.R.attr的主题ID
        int themeId = array.getResourceId(0 /* android.R.attr.theme*/, 0);
        // A default of 0 marks an attribute that is absent or not a resource reference.
        int appThemeId = array.getResourceId(1 /* R.attr.theme */, 0);
        // The values are copied into locals first, because the TypedArray must not be used after
        // recycle.
        array.recycle();

        // The platform theme wins when both are set. For example, themeId 0 and appThemeId X
        // returns X, and both 0 returns 0, which wrapWithOverlay treats as no view theme.
        if (themeId != 0) {
            return themeId;
        } else {
            return appThemeId;
        }
    }

    // 定义一个方法getMaterialOverlayId用于获取材料的叠加ID
    public static int getMaterialOverlayId(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // 获取材料的样式属性
        TypedArray array =
                context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);

        // 从TypedArray中获取材料的叠加ID
        int id = array.getResourceId(0, 0);
        array.recycle();

        return id;
    }

    // 定义一个方法wrapWithOverlay用于将上下文包装在Material主题叠加中
    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayId = getMaterialOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // If the context is already a ContextThemeWrapper built on this same overlay, wrapping
        // again would only nest an identical theme.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        // We should not wrap the context if there is no material overlay provided, or if the context
        // already wraps the same theme overlay.
        if (overlayId == 0 || alreadyWrapped) {
            return context;
        }
        // The wrapper's theme starts from the parent context's theme with the overlay applied on
        // top.
        Context wrappedContext = new ContextThemeWrapper(context, overlayId);
        // The view theme is read from the original context and attributes, not from the new
        // wrapper.
        int themeId = getThemeResourceId(context, attrs);
        if (themeId != 0) {
            // force=true lets the view's own theme overwrite any values the overlay already set.
            wrappedContext.getTheme().applyStyle(themeId, true);
        }
        // Returns the new wrapper only when an overlay was found and the context did not already
        // carry it; otherwise the original context was returned above.
        return wrappedContext;
    }
}
