/*
 * Robolectric tests of the settings page and the rating sheets. Each test builds or starts an
 * activity through Host and clicks views by id. It then reads back what the app left behind:
 * stored preferences, started intents, the latest dialog or toast, and a JSON file in filesDir.
 * Some checks follow Host.clearStarted() or ShadowToast.reset(), so they see only what comes
 * after.
 */
package com.talnetix.faketweet

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.rating.RatingFragment
import com.talnetix.faketweet.view.settings.SettingPage
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsRatingTest {
    /** Version, pro card, language (stored, app restarted in it) and the rating card. */
    @Test
    fun settingsPage() {
        Host.prepare()
        val settings = Robolectric.buildActivity(SettingPage::class.java).setup().get()
        // Cleared after setup so the pro-card check below counts only intents started by the
        // click, not by the page's own start.
        Host.clearStarted()
        // Compared with a fixed version string, so it must change with each version change.
        assertEquals("2.9.2", settings.findViewById<TextView>(R.id.app_version_text_view).text)
        Host.click(settings.window.decorView, R.id.card_pro)
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))
        Host.click(settings.window.decorView, R.id.card_rate)
        // The rate card opens the sheet inside this page's own fragment manager rather than
        // starting an activity.
        assertTrue(settings.supportFragmentManager.fragments.any { it is RatingFragment })

        Host.click(settings.window.decorView, R.id.card_language)
        val languages = ShadowDialog.getLatestDialog() as AlertDialog
        // Seven entries with Spanish at index 1; the click below picks by that index, so
        // reordering the list breaks the stored-code check.
        assertEquals(7, languages.listView.adapter.count)
        assertEquals("Español", languages.listView.adapter.getItem(1))
        shadowOf(languages.listView).performItemClick(1)
        Host.idle()
        assertEquals("es", Host.prefs.getLanguage())
        // single() fails on none or on more than one MainActivity intent, so the pick must restart
        // the app exactly once, clearing the task.
        val restart = Host.started().single { it.component?.className == MainActivity::class.java.name }
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A page built after the pick loads its strings in the stored language, which is why the
        // label reads in Spanish.
        val spanish = Robolectric.buildActivity(SettingPage::class.java).setup().get()
        assertEquals("Idioma", spanish.getString(R.string.language))
    }

    /**
     * Shows a new sheet with no tag and idles so its view exists before the caller uses
     * requireView().
     */
    private fun showSheet(main: MainActivity): RatingFragment {
        val sheet = RatingFragment()
        sheet.show(main.supportFragmentManager, null)
        Host.idle()
        return sheet
    }

    /** No stars asks for them; under 4 stores the feedback and marks the app rated. */
    @Test
    fun lowRatingIsStoredAsFeedback() {
        val main = Host.startMain().get()
        val sheet = showSheet(main)
        // With the stars still at 0, submitting only shows the please-select toast.
        Host.click(sheet.requireView(), R.id.rating_submit)
        assertEquals(main.getString(R.string.please_select_stars), ShadowToast.getTextOfLatestToast())
        sheet.requireView().findViewById<RatingBar>(R.id.rating_stars).rating = 3f
        sheet.requireView().findViewById<EditText>(R.id.rating_feedback_text).setText("More themes")
        Host.click(sheet.requireView(), R.id.rating_submit)
        // Waits for the rated flag, as storing the feedback can end after the click returns.
        Host.idleUntil { Host.prefs.isAppRated() }
        assertEquals(main.getString(R.string.thanks_review), ShadowToast.getTextOfLatestToast())

        // The feedback is read from the JSON file in filesDir under "fakeTweet", one child per
        // entry; keys().next() takes the first, so the test expects a single stored entry.
        val stored = JSONObject(File(main.filesDir, FirebaseDatabase.FILE_NAME).readText()).getJSONObject("fakeTweet")
        val feedback = stored.getJSONObject(stored.keys().next())
        assertEquals(3, feedback.getInt("ratingNum"))
        assertEquals("More themes", feedback.getString("review"))
    }

    /** Feedback sent just before either rating sheet is closed is still thanked for and kept. */
    @Test
    fun feedbackOutlivesTheClosedSheet() {
        val main = Host.startMain().get()
        for (sheet in listOf(RatingFragment(), com.talnetix.faketweet.view.RatingFragment())) {
            // Reset so a thanks toast from the previous sheet cannot end this sheet's wait early.
            ShadowToast.reset()
            sheet.show(main.supportFragmentManager, null)
            Host.idle()
            sheet.requireView().findViewById<RatingBar>(R.id.rating_stars).rating = 2f
            sheet.requireView().findViewById<View>(R.id.rating_submit).performClick()
            // Dismissed before any idling, so the sending work must finish with the sheet gone;
            // the wait below ends only if the thanks toast still appears.
            sheet.dismissNow()
            Host.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.thanks_review) }
            assertTrue(Host.prefs.isAppRated())
        }
    }

    /** 4 stars or more ask for a review; with no review service, the store page, or a message. */
    @Test
    fun highRatingLeadsToTheStore() {
        val main = Host.startMain().get()
        val sheet = showSheet(main)
        sheet.requireView().findViewById<RatingBar>(R.id.rating_stars).rating = 5f
        // At 4 stars or more the submit button reads rate_gplay before any click.
        assertEquals(main.getString(R.string.rate_gplay), sheet.requireView().findViewById<TextView>(R.id.rating_submit).text.toString())
        Host.click(sheet.requireView(), R.id.rating_submit)
        Host.idleUntil { Host.prefs.isAppRated() }
        assertTrue(Host.started().any { it.dataString == "market://details?id=com.talnetix.faketweet" })

        // With activity checks on, starting an intent no app resolves fails, so the next 4-star
        // submit cannot reach the store and shows market_app_not_found.
        shadowOf(Host.app).checkActivities(true)
        val again = showSheet(main)
        again.requireView().findViewById<RatingBar>(R.id.rating_stars).rating = 4f
        Host.click(again.requireView(), R.id.rating_submit)
        Host.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.market_app_not_found) }
        assertTrue(again.isAdded)
    }
}
