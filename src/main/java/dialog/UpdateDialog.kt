/*
 * Passes the version name, forced flag, details and download URL, nulls included, to the ui
 * module's update dialog and shows it over the activity.
 */
package dialog

import androidx.appcompat.app.AppCompatActivity
import com.zenreren.ui.dialog.UpdateDialog as UpdateDialogLoader

/** Shows the app-update dialog for a new version. */
object UpdateDialog {
    @JvmStatic
    fun show(activity: AppCompatActivity, versionName: String?, forced: Boolean, details: String?, downloadUrl: String?) {
        UpdateDialogLoader(activity)
            .setName(versionName)
            .setForced(forced)
            .setDetails(details)
            .setDownloadUrl(downloadUrl)
            .show()
    }
}
