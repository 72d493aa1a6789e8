package sdk

import android.content.Context

/** Start-up of the app's services, called from BaseApplication.onCreate. */
object SdkInitializer {
    @JvmStatic
    fun init(context: Context) {
    }
}
