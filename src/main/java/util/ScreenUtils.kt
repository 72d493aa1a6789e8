/*
 * Reports the display size in pixels from the context's display metrics, for Java callers.
 */
package util

import android.content.Context

object ScreenUtils {
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
