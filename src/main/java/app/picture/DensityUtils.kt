package app.picture

import android.content.Context

object DensityUtils {
    /** dp to whole pixels, rounded. */
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
