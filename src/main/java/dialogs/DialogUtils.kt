package dialogs

import com.zenreren.ui.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zenreren.ui.dialog.ActionListener
import com.zenreren.ui.dialog.AgreementDialog
import com.zenreren.ui.dialog.ClickListener
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.ui.dialog.LoginDialog
import com.zenreren.ui.dialog.MessageDialog
import com.zenreren.ui.dialog.StatusListener
import com.zenreren.ui.dialog.TipDialog
import app.picture.AppInfo
import toast.ToastUtils

/** Opens the app's stock dialogs. */
object DialogUtils {
    /** The consent dialog shown before first use. */
    @JvmStatic
    fun showPrivacyDialog(context: Context, listener: ActionListener?) {
        AgreementDialog(context).setListener(listener).show()
    }

    /** Confirm/cancel question; the names are the callers' own. */
    @JvmStatic
    fun showConfirm(context: Context, message: String, listener: ConfirmListener?) {
        TipDialog(context, message).setListener(listener).show()
    }

    @JvmStatic fun showConfirmDialog(context: Context, message: String, listener: ConfirmListener?) = showConfirm(context, message, listener)
    @JvmStatic fun showTipDialog(context: Context, message: String, listener: ConfirmListener?) = showConfirm(context, message, listener)

    /** "Please log in" prompt with one button. */
    @JvmStatic
    fun showLoginDialog(context: Context, listener: ClickListener?) {
        LoginDialog(context).setListener(listener).show()
    }

    @JvmStatic fun showLoginRequired(context: Context, listener: ClickListener?) = showLoginDialog(context, listener)
    @JvmStatic fun showLoginPrompt(context: Context, listener: ClickListener?) = showLoginDialog(context, listener)
    @JvmStatic fun showLoginExpired(context: Context, listener: ClickListener?) = showLoginDialog(context, listener)
    @JvmStatic fun showClickDialog(context: Context, listener: ClickListener?) = showLoginDialog(context, listener)

    /** Message dialog with the ui_dialog buttons. */
    @JvmStatic
    fun showMessage(context: Context, message: String, listener: StatusListener?) {
        MessageDialog(context).setMessage(message).setListener(listener).show()
    }

    /**
     * From any thread and without a screen: shows the message and, when [toLogin], drops the stored
     * token (leaving it empty) and opens the login screen as a new task; later replies of that
     * expired session, which find the token empty, show nothing.
     */
    @JvmStatic
    fun showMessage(message: String, toLogin: Boolean) {
        Handler(Looper.getMainLooper()).post {
            val prefs = AppInfo.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            if (toLogin && prefs.getString("token", null) == "") return@post
            ToastUtils.show(message)
            if (toLogin) {
                prefs.edit().putString("token", "").apply()
                val app = AppInfo.getApplication()
                app.startActivity(Intent(app, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    @JvmStatic fun showDialog(message: String, toLogin: Boolean) = showMessage(message, toLogin)
}
