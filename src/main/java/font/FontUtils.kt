/*
 * Resolves a font resource id to a Typeface through ResourcesCompat, for Java callers.
 */
package font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontUtils {
    @JvmStatic fun getTypeface(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}
