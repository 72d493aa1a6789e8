package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a destination to a map app through a geo: Intent. */
object MapNavigator {
    private fun geoIntent(longitude: Double, latitude: Double, name: String?) =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name ?: "")})"))

    /** Lets the user choose among the installed map apps. */
    @JvmStatic
    fun openMapChooser(context: Context, longitude: Double, latitude: Double, name: String?) {
        context.startActivity(Intent.createChooser(geoIntent(longitude, latitude, name), name))
    }

    /** Opens the default map app, or the chooser when none is the default. */
    @JvmStatic
    fun openMap(context: Context, longitude: Double, latitude: Double, name: String?) {
        val intent = geoIntent(longitude, latitude, name)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else openMapChooser(context, longitude, latitude, name)
    }
}
