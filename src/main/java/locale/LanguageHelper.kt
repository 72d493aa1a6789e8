package locale

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hjq.language.MultiLanguages
import java.util.Locale

/** The languages the settings offer, and switching the app to one of them. */
object LanguageHelper {
    fun simplifiedChinese(context: Context): Locale = Locale.SIMPLIFIED_CHINESE
    fun traditionalChinese(context: Context): Locale = Locale.TRADITIONAL_CHINESE
    fun english(context: Context): Locale = Locale.ENGLISH

    /** Stores the language and reopens [home] as the only screen, so every page shows it. */
    fun switchLanguage(locale: Locale, context: Context, home: Class<out Activity>) {
        MultiLanguages.setAppLanguage(context, locale)
        context.startActivity(Intent(context, home).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
