/*
 * Robolectric tests for three things: the banner that unlocks features through an ad, the screen
 * that sells ad removal, and the analytics wrapper. Each test starts the app through Host, which
 * resets Firebase and binds its services. It then clicks views by id and reads the outcome from
 * Robolectric's shadows: the latest dialog, the latest toast and the queue of started activities.
 * Flags written through Host.prefs decide what a screen shows, so a test writes them before it
 * builds the activity.
 */
package com.talnetix.faketweet

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talnetix.faketweet.services.AnalyticsManager
import com.talnetix.faketweet.view.noads.NoAdsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Casting the latest dialog assumes the banner click opened an AlertDialog; any other dialog
     * type gives a ClassCastException here.
     */
    private fun unlockAlert(main: MainActivity): AlertDialog {
        Host.click(main.window.decorView, R.id.unlockFeatures)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** With no rewarded ad loaded the user is asked to wait; "remove ads" opens the no-ads screen. */
    @Test
    fun unlockAlertWaitsForAnAdOrOpensNoAds() {
        // startMain has already drained the activities launched on start, so startedClasses below
        // sees only what the neutral button opens.
        val main = Host.startMain().get()
        // No rewarded ad is ever loaded under Robolectric, so the positive button can only show
        // the "wait" toast.
        unlockAlert(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals(main.getString(R.string.wait_ad), ShadowToast.getTextOfLatestToast())
        // The banner stays up because no ad was viewed.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.unlockFeatures).visibility)
        // The alert is opened again to reach its neutral button.
        unlockAlert(main).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        Host.idle()
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))
    }

    /** Once the ad is viewed the unlock banner is gone. */
    @Test
    fun viewedAdHidesTheBanner() {
        // Written before startMain so that the activity reads the flag as it starts.
        Host.prefs.setAdViewed()
        val main = Host.startMain().get()
        assertEquals(View.GONE, main.findViewById<View>(R.id.unlockFeatures).visibility)
    }

    /** The offer's purchase fails here (no billing service); a pro user sees "already pro". */
    @Test
    fun noAdsScreenBuysOrSaysAlreadyPro() {
        // The activity is built directly rather than through startMain, so prepare is called by
        // hand for the Firebase setup.
        Host.prepare()
        val offer = Robolectric.buildActivity(NoAdsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.button).visibility)
        assertEquals(View.GONE, offer.findViewById<View>(R.id.already_pro).visibility)
        offer.findViewById<View>(R.id.button).performClick()
        // The purchase result arrives asynchronously, so this polls until a toast exists, within
        // Host's ten-second limit.
        Host.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(offer.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast())
        // A failed purchase must leave the ads-removed flag false.
        assertTrue(!Host.prefs.isAppAdsRemoved())
        offer.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).navigationView().performClick()
        assertTrue(offer.isFinishing)

        // The flag is stored before a second instance is built, so that instance starts in its pro
        // state.
        Host.prefs.setAdsRemoved(true)
        val pro = Robolectric.buildActivity(NoAdsActivity::class.java).setup().get()
        assertEquals(View.GONE, pro.findViewById<View>(R.id.button).visibility)
        assertEquals(pro.getString(R.string.already_pro), pro.findViewById<TextView>(R.id.already_pro).text)
        assertEquals(View.VISIBLE, pro.findViewById<View>(R.id.already_pro).visibility)
    }

    /**
     * The toolbar's navigation icon is reached as its first ImageButton child; first() throws
     * NoSuchElementException if the toolbar has none.
     */
    private fun androidx.appcompat.widget.Toolbar.navigationView(): View =
        (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton }

    /** Parameters become a Bundle; a type a Bundle can't take is refused. */
    @Test
    fun analyticsTakesBundleTypesOnly() {
        val analytics = AnalyticsManager(Host.app)
        // One value of each type a Bundle accepts here: String, Int, Long, Float, Double and
        // Boolean. The next call checks the overload without parameters.
        analytics.logEvent(AnalyticsManager.EVENT_TWEET, mapOf("s" to "a", "i" to 1, "l" to 2L, "f" to 1f, "d" to 2.0, "b" to true))
        analytics.logEvent(AnalyticsManager.EVENT_TWEET)
        // A List value is not among the accepted types, so logEvent must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            analytics.logEvent(AnalyticsManager.EVENT_TWEET, mapOf("list" to listOf(1)))
        }
    }
}
