package config

import prefs.PrefsStore

/** App-level flags kept in PrefsStore. */
object AppPrefs {
    @JvmStatic fun setGuideShown(shown: Boolean) = PrefsStore.putBoolean("guide_shown", shown)
}
