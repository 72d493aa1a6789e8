package sdk

import android.content.Context
import app.net.RetrofitClient

/** Start-up of the app's services, called from BaseApplication.onCreate. */
object SdkInitializer {
    /** The API's own URLs are absolute; Retrofit still needs a valid base URL. */
    const val BASE_URL = "http://www.server.example:8082/cocal_dec/"

    @JvmStatic
    fun init(context: Context) {
        RetrofitClient.instance.init(BASE_URL)
    }
}
