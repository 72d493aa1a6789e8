// Stand-in for the MultiLanguages library (com.hjq.language, not served): keeps the app's chosen
// locale in SharedPreferences and wraps a context so that its resources use that locale.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "multi_languages"

    @JvmStatic fun init(application: Application) {
        Locale.setDefault(getAppLanguage(application))
    }

    @JvmStatic fun attach(base: Context): Context {
        val config = Configuration(base.resources.configuration)
        config.setLocale(getAppLanguage(base))
        return base.createConfigurationContext(config)
    }

    @JvmStatic fun getAppLanguage(context: Context): Locale {
        val tag = prefs(context).getString("language", null)
            ?: return context.resources.configuration.locales[0]
        return Locale.forLanguageTag(tag)
    }

    @JvmStatic fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val changed = getAppLanguage(context) != locale
        prefs(context).edit().putString("language", locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        return changed
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
