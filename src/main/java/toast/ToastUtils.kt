package toast

import android.widget.Toast
import app.picture.AppInfo

/**
 * Short toasts on the application context (AppInfo.init must have run). Callers reach it as
 * show, showToast, showMessage and showText.
 */
object ToastUtils {
    @JvmStatic fun show(text: CharSequence?) {
        Toast.makeText(AppInfo.getApplication(), text ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun show(resId: Int) = show(AppInfo.getApplication().getText(resId))
    @JvmStatic fun showToast(text: CharSequence?) = show(text)
    @JvmStatic fun showMessage(text: CharSequence?) = show(text)
    @JvmStatic fun showText(text: CharSequence?) = show(text)
}
