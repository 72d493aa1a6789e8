package locale

import android.content.Context
import android.content.Intent
import com.hjq.language.MultiLanguages
import java.util.Locale

/** Switches the app language (kept by MultiLanguages) and restarts at a given screen. */
object LanguageHelper {
    @JvmStatic fun simplifiedChinese(context: Context): Locale = Locale.SIMPLIFIED_CHINESE
    @JvmStatic fun traditionalChinese(context: Context): Locale = Locale.TRADITIONAL_CHINESE
    @JvmStatic fun english(context: Context): Locale = Locale.ENGLISH

    /** Stores [locale] and opens [target] as a fresh task, so every screen is rebuilt in it. */
    @JvmStatic
    fun switchLanguage(locale: Locale, context: Context, target: Class<*>) {
        MultiLanguages.setAppLanguage(context, locale)
        context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
