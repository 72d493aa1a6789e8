/*
 * Each method opens its screen with a bare Intent and no flags, so the caller's screens stay below
 * it on the back stack.
 */
package nav

import android.content.Context
import android.content.Intent
import com.zenreren.ui.LoginActivity
import com.zenreren.ui.MainActivity

/** Opens the app's entry screens. */
object Navigator {
    @JvmStatic
    fun openLogin(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))

    @JvmStatic
    fun openHome(context: Context) = context.startActivity(Intent(context, MainActivity::class.java))
}
