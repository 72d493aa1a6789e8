/*
 * Backs KeyValueStore with one private SharedPreferences file named app_prefs. configure binds
 * that file, each getter reads it directly and each put writes through apply.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.prefs.KeyValueStore

/**
 * The app's key-value store over SharedPreferences. BaseApplication configures it at start; reading
 * or writing before that throws UninitializedPropertyAccessException.
 */
object PrefsStore : KeyValueStore {
    /**
     * Only configure sets this; calling configure again binds the same file again.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun configure(context: Context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    /**
     * The default comes back when the key is absent, so a null default yields null.
     */
    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /**
     * apply updates memory at once and writes to disk in the background, so a following get
     * already sees the value.
     */
    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
