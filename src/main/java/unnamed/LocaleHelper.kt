/*
 * Picks an app language from saved preferences or the device locale, applies it and restarts
 * MainActivity. setLocale(context, language) stores the language, then setLocale(context) reads it
 * back and applies it. createLocaleContext only builds a context for a language, without saving or
 * restarting.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import com.talnetix.faketweet.MainActivity
import com.talnetix.faketweet.data.SharedPreferencesManager
import java.util.Locale

object LocaleHelper {
    fun createLocaleContext(baseContext: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(locale)

        return baseContext.createConfigurationContext(configuration)
    }

    fun setLocale(context: Context) {
        val supportedLanguages = listOf("en", "es", "fr", "hi", "it", "pt", "in")

        var language = SharedPreferencesManager(context).getLanguage()
        // An empty stored value means none was chosen, so a German device ("de") is not in the
        // list and falls back to "en".
        if (language == "") {
            language = Locale.getDefault().language
            Log.d("DeviceLanguage", language)
            if (language !in supportedLanguages) {
                language = "en"
            }
        }
        val locale = Locale(language)
        Locale.setDefault(locale)
        // This edits the context's existing configuration in place, whereas createLocaleContext
        // works on a copy.
        val config = context.resources.configuration
        config.setLocale(locale)

        config.setLayoutDirection(locale)
        restartApp(context)
    }

    fun restartApp(context: Context) {
        val intent = Intent(context, MainActivity::class.java)

        // Together these flags clear the current task, so MainActivity starts as its only
        // activity.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)
    }

    fun setLocale(context: Context, language: String) {
        SharedPreferencesManager(context).setLanguage(language)
        setLocale(context)
    }
}
