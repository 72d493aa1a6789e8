/*
 * Default methods that any view host can mix in to show or hide the soft keyboard; a null view
 * does nothing.
 */
package contract

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view. */
interface KeyboardHelper {
    fun showSoftInput(view: View?) {
        view ?: return
        view.requestFocus()
        imm(view)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        imm(view)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns null when the input method service is unavailable, so both calls then do nothing.
     */
    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
