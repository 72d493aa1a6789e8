package nav

import android.content.Context
import android.content.Intent
import com.zenreren.ui.LoginActivity
import com.zenreren.ui.MainActivity

/** Opens the app's entry screens. */
object Navigator {
    @JvmStatic fun openLogin(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))

    @JvmStatic fun openHome(context: Context) = context.startActivity(Intent(context, MainActivity::class.java))

    /** After the guide: on to the home screen (it asks for a login when none is stored). */
    @JvmStatic fun launch(context: Context) = openHome(context)
}
