package com.talnetix.faketweet.view

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.talnetix.faketweet.R
import com.talnetix.faketweet.data.SharedPreferencesManager

import java.util.Locale

import unnamed.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {

    var currentTheme: Int = LIGHT
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * This runs before onCreate, so sharedPreferencesManager is not set yet. A separate manager is
     * built from newBase instead.
     */
    override fun attachBaseContext(newBase: Context) {
        // List of supported language codes
        val supportedLanguages = listOf("en", "es", "fr", "hi", "it", "pt", "in")

        // Get the language from SharedPreferences or fallback to device language if it's not set
        var language = SharedPreferencesManager(newBase).getLanguage()

        // If language is not set in SharedPreferences (or it's empty), check the device language
        if (language == "") {
            // Fetch the device language
            val deviceLanguage = Locale.getDefault().language
            Log.d("DeviceLanguage", deviceLanguage)

            // Use the device language only if it's supported
            language = if (deviceLanguage in supportedLanguages) {
                deviceLanguage
            } else {
                "en" // Fallback to English if the device language is not supported
            }
        }

        // Call createLocaleContext to set the chosen locale
        val context = LocaleHelper.createLocaleContext(newBase, language)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so subclasses can call setTheme() with the stored
        // theme.
        sharedPreferencesManager = SharedPreferencesManager(this)
        currentTheme = sharedPreferencesManager.theme

        super.onCreate(savedInstanceState)
    }

    protected fun setTheme(){
        setTheme(currentTheme)
    }
    fun saveTheme(themeId: Int){
        // Index 0, 1 or 2 maps to a style. Any other index falls back to LIGHT. The style resource
        // id is what gets stored, not the index.
        currentTheme = when (themeId) {
            0 -> LIGHT
            1 -> DARK_DIM
            2 -> LIGHTS_OUT
            else -> LIGHT
        }
        sharedPreferencesManager.setTheme(currentTheme)
        setTheme(currentTheme)
    }

    companion object {

        private const val KEY_THEME = "Theme"
        private val LIGHT = R.style.AppTheme_Light
        private val DARK_DIM = R.style.AppTheme_DarkDim
        private val LIGHTS_OUT = R.style.AppTheme_LightsOut
    }
}
