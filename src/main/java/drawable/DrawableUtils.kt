/*
 * Static forwarders to ContextCompat, so Java callers get resource drawables, colours and system
 * services in one place.
 */
package drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resource and system-service look-ups through ContextCompat. */
object DrawableUtils {
    /**
     * The result is null when the resource yields no drawable.
     */
    @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    @JvmStatic fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    /**
     * The result is null when no system service matches the class.
     */
    @JvmStatic fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
