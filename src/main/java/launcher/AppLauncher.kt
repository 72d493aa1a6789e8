package launcher

import android.content.Context
import android.content.Intent
import com.zenreren.ui.SplashActivity

/** Starts the app from its start screen, which checks the privacy consent and the login. */
object AppLauncher {
    @JvmStatic
    fun launch(context: Context) = context.startActivity(Intent(context, SplashActivity::class.java))
}
