/*
 * Settings screen that wires toolbar and card clicks to the upgrade, language and rating actions
 * and shows the installed version name. It also loads a banner ad unless stored preferences say
 * ads were removed. onCreate inflates the binding first and only then calls initViews and initAds,
 * because both read binding.
 */
package com.talnetix.faketweet.view.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdRequest
import com.talnetix.faketweet.R
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.databinding.ActivitySettingsBinding
import com.talnetix.faketweet.view.BaseActivity
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.rating.RatingFragment
import unnamed.LocaleHelper
import java.util.Locale

class SettingPage : BaseActivity() {

    private var _binding: ActivitySettingsBinding? = null

    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initAds()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.cardPro.setOnClickListener {
            startActivity(Intent(this, NoAdsActivity::class.java))
        }
        binding.cardLanguage.setOnClickListener {
            showLanguageDialog()
        }
        binding.cardRate.setOnClickListener {
            val review = RatingFragment()
            review.show(supportFragmentManager, review.tag)
        }
        binding.appVersionTextView.text =
            packageManager.getPackageInfo(packageName, 0).versionName.toString()
    }

    private fun initAds() {
        // Builds no ad request once the stored ads-removed flag is set, which leaves the ad view
        // empty.
        if (!SharedPreferencesManager(applicationContext).isAppAdsRemoved()) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun showLanguageDialog() {
        // mapOf keeps insertion order, so the key and value arrays line up by index and a clicked
        // index maps back to its language code.
        val items = mapOf(
            "en" to "English",
            "es" to "Español",
            "fr" to "Français",
            "hi" to "हिन्दी",
            "it" to "Italiano",
            "pt" to "Português",
            "in" to "Bahasa Indonesia"
        )
        // indexOf gives the checked row for the default locale's language, so "fr" gives 2. A
        // language missing from the map gives -1, which leaves no row checked.
        val currentLanguage = Locale.getDefault().language


        AlertDialog.Builder(this)
            .setSingleChoiceItems(
                items.values.toTypedArray(),
                items.keys.indexOf(currentLanguage)
            ) { dialog, which ->
                val language = items.keys.toTypedArray()[which]
                // recreate rebuilds the activity so its views are inflated again after
                // LocaleHelper.setLocale runs.
                LocaleHelper.setLocale(this, language)
                recreate()
                dialog.dismiss()
            }
            .setPositiveButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setTitle(R.string.change_language)
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(true)
            .setOnCancelListener { dialog -> dialog.dismiss() }
            .show()
    }
}
