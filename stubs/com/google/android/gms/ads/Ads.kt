// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not served
// here with the parts it needs. No ad is ever filled: every load ends in onAdFailedToLoad with a
// no-fill error, and a banner view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View

private const val TAG = "Ads"

/** Ads that are loaded are never filled here. */
internal fun noFill(unitId: String, onFailed: (LoadAdError) -> Unit) {
    Log.d(TAG, "no ad for $unitId")
    Handler(Looper.getMainLooper()).post { onFailed(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")) }
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
        Log.d(TAG, "initialized for ${context.packageName}")
    }

    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }
        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

/** A banner size; SMART_BANNER's height follows the screen's height as the real one does. */
class AdSize(private val heightDp: Int) {
    fun getHeightInPixels(context: Context): Int {
        val metrics = context.resources.displayMetrics
        val dp = if (heightDp > 0) heightDp else {
            val screenDp = metrics.heightPixels / metrics.density
            if (screenDp <= 400) 32 else if (screenDp <= 720) 50 else 90
        }
        return (dp * metrics.density + 0.5f).toInt()
    }

    companion object {
        @JvmField val BANNER = AdSize(50)
        @JvmField val SMART_BANNER = AdSize(-1)

        fun fromName(name: String?) = if (name == "SMART_BANNER") SMART_BANNER else BANNER
    }
}

/** The banner a layout holds (ads:adSize, ads:adUnitId); it stays empty, as no ad fills it. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val adUnitId: String? = attrs?.getAttributeValue(RES_AUTO, "adUnitId")
    val adSize: AdSize = AdSize.fromName(attrs?.getAttributeValue(RES_AUTO, "adSize"))

    fun loadAd(request: AdRequest) {
        noFill(adUnitId.toString()) { }
    }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
}

interface RewardItem {
    val amount: Int
    val type: String
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
