package session

import android.content.Context
import app.picture.AppInfo
import prefs.PrefsStore

/**
 * Login and privacy-consent state. Logged in means a token is stored in "user_storage", where the
 * login screens put it; consent is kept in PrefsStore.
 */
object UserSession {
    private const val PRIVACY_ACCEPTED = "privacy_accepted"

    @JvmStatic
    fun isLoggedIn(): Boolean =
        !AppInfo.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            .getString("token", "").isNullOrEmpty()

    @JvmStatic fun isPrivacyAccepted(): Boolean = PrefsStore.getBoolean(PRIVACY_ACCEPTED, false)

    @JvmStatic fun setPrivacyAccepted(accepted: Boolean) = PrefsStore.putBoolean(PRIVACY_ACCEPTED, accepted)
}
