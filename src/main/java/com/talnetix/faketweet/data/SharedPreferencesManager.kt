/*
 * Keeps a handful of app-wide flags and settings in one private SharedPreferences file, exposed as
 * typed reads and writes. Each read supplies a default for keys that were never written, so a
 * fresh install starts with no ad viewed, the light theme, not rated, dark mode and ad removal
 * off, and no language. Each write goes through edit() and apply(), which updates the in-memory
 * value at once and saves it to disk in the background. The keys are constants in the companion
 * object, and renaming one leaves values stored under the old key unreadable.
 */
package com.talnetix.faketweet.data

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StyleRes
import com.talnetix.faketweet.R

class SharedPreferencesManager(context: Context) {
    /**
     * Opened from the application context so that a long-lived instance does not keep alive the
     * Activity or other context passed in.
     */
    private var sharedPref: SharedPreferences = context.applicationContext
        .getSharedPreferences(MY_APP_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Determines whether or not the user has seen the ad
     */
    val isAdViewed: Boolean
        get() = sharedPref.getBoolean(AD_VIEWED, false)

    /**
     * Records that the user has viewed the ad
     */
    fun setAdViewed() {
        // This only ever sets the flag to true, and nothing in this class clears it.
        val editor = sharedPref.edit()
        editor.putBoolean(AD_VIEWED, true)
        editor.apply()
    }

    /**
     * Sets the theme of the app
     */
    fun setTheme(@StyleRes theme: Int) {
        // Saves the raw style resource id, which the theme getter returns with
        // R.style.AppTheme_Light as its default.
        sharedPref.edit().putInt(KEY_THEME, theme).apply()
    }

    /**
     * Returns the theme of the application
     * @return The theme identifier of the app
     */
    val theme: Int
        get() = sharedPref.getInt(KEY_THEME, R.style.AppTheme_Light)

    fun isAppRated(): Boolean {
        return sharedPref?.let {
            it.getBoolean(APP_RATED, false)
        } ?: false
    }

    fun setAppRated() {
        val editor = sharedPref?.edit()
        editor?.let {
            editor.putBoolean(APP_RATED, true)
            editor.apply()
        }
    }

    fun isDarkModeEnabled(): Boolean {
        return sharedPref?.let {
            it.getBoolean(DARK_MODE, false)
        } ?: false
    }

    fun setDarkMode(enabled: Boolean) {
        sharedPref?.let {
            val editor = it.edit()
            editor.putBoolean(DARK_MODE, enabled)
            editor.apply()
        }
    }

    fun isAppAdsRemoved(): Boolean {
        return sharedPref?.let {
            it.getBoolean(REMOVE_ADS, false)
        } ?: false
    }

    /**
     * Unlike the rated flag, this takes a value, so ad removal can also be turned back off.
     */
    fun setAdsRemoved(enabled: Boolean) {
        sharedPref?.let {
            val editor = it.edit()
            editor.putBoolean(REMOVE_ADS, enabled)
            editor.apply()
        }
    }

    /**
     * Falls back to an empty string when no language has been saved.
     */
    fun getLanguage(): String {
        return sharedPref?.let {
            it.getString(LANGUAGE, "")
        } ?: ""
    }

    fun setLanguage(lang: String) {
        sharedPref?.let {
            val editor = it.edit()
            editor.putString(LANGUAGE, lang)
            editor.apply()
        }
    }

    /**
     * Apart from the file name, the keys carry the class name as a prefix.
     */
    companion object {
        private const val MY_APP_PREFERENCES = "ca7eed88-2409-4de7-b529-52598af76734"
        private const val PREF_USER_LEARNED_DRAWER = "963dfbb5-5f25-4fa9-9a9e-6766bfebfda8"
        private const val AD_VIEWED = "SharedPreferencesManager#AD_VIEWED"
        private const val KEY_THEME = "SharedPreferencesManager#Theme"
        private const val APP_RATED = "SharedPreferencesManager#APP_RATED"
        private const val DARK_MODE = "SharedPreferencesManager#DARK_MODE"
        private const val REMOVE_ADS = "SharedPreferencesManager#REMOVE_ADS"
        private const val LANGUAGE = "SharedPreferencesManager#LANGUAGE"
    }
}
