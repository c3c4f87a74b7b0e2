/*
 * Application class that, at process start, initializes MobileAds and then calls
 * LocaleHelper.setLocale, and holds the Dagger AppComponent, built on first read of appComponent
 * and reused after that.
 */
package com.talnetix.faketweet

import android.app.Application
import com.google.android.gms.ads.MobileAds
import com.talnetix.faketweet.dagger.AppComponent
import com.talnetix.faketweet.dagger.DaggerAppComponent
import dagger.hilt.android.HiltAndroidApp
import unnamed.LocaleHelper

@HiltAndroidApp
open class App : Hilt_App() {

    // Lazy instance of App component
    val appComponent: AppComponent by lazy { initializeComponent() }

    /**
     * Open so a subclass can return another component; the lazy delegate calls it only once.
     */
    open fun initializeComponent(): AppComponent {
        return DaggerAppComponent.factory().create(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()

        // Init ad banners
        MobileAds.initialize(this)

        // Set Locale
        LocaleHelper.setLocale(this)
    }
}
