/*
 * Wraps Firebase Analytics so callers can log a named event with an optional map of parameters.
 * The map is converted into a Bundle before the event is sent. Shared event names live as
 * constants in the companion object.
 */
package com.talnetix.faketweet.services

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(private val context: Context) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    companion object {
        const val EVENT_TWEET = "tweet"

        const val EVENT_START_PURCHASE = "EVENT_START_PURCHASE"
        const val EVENT_PURCHASE_COMPLETED = "EVENT_PURCHASE_COMPLETED"
        const val EVENT_PURCHASE_FAILED = "EVENT_PURCHASE_FAILED"
        const val EVENT_PURCHASE_CANCELED = "EVENT_PURCHASE_CANCELED"
        const val EVENT_CLOSE_PAYWALL = "EVENT_CLOSE_PAYWALL"

        const val EVENT_SHOW_REWARDED_FROM_BANNER = "EVENT_SHOW_REWARDED_FROM_BANNER"
        const val EVENT_GO_PREMIUM_FROM_UNLOCK_FEATURES_BANNER = "EVENT_GO_PREMIUM_FROM_UNLOCK_FEATURES_BANNER"
        const val EVENT_GO_PREMIUM_FROM_MAIN = "EVENT_GO_PREMIUM_FROM_MAIN"
    }

    fun logEvent(eventName: String, parameters: Map<String, Any>? = null) {
        // A null map gives a null bundle, so Firebase receives the event with no parameters rather
        // than an empty Bundle.
        val bundle = parameters?.let { convertToBundle(it) }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun convertToBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            // Each value is stored with the Bundle method matching its runtime type. Any other
            // type, such as a List, throws IllegalArgumentException before logEvent reaches
            // Firebase, so the event is dropped.
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported parameter type")
            }
        }
        return bundle
    }
}
