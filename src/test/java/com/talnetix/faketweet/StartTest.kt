/*
 * Robolectric tests of the app's start: MainActivity in its editing state, the routes that open
 * the no-ads and settings screens, and the edit-profile entry in the navigation graph. Most tests
 * start through Host.startMain() and then check views, started intents or the nav controller.
 */
package com.talnetix.faketweet

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.settings.SettingPage
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** App, then MainActivity with the post editor; the no-ads screen opens on start. */
    @Test
    fun startShowsTheEditorAndTheNoAdsScreen() {
        assertTrue(Host.app is App)
        // The date check below formats with the default locale, so it relies on English here.
        assertEquals("en", Locale.getDefault().language)
        Host.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))

        val fragment = Host.fragment(activity)
        // Hilt's factory means the fragment's view models are built by Hilt injection.
        assertTrue(fragment.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertEquals(activity.getString(R.string.tweet_user_content), activity.findViewById<TextView>(R.id.content).text.toString())
        val now = Date()
        // The date view shows today's date in the "d MMM yy" pattern of the default locale.
        assertEquals(SimpleDateFormat("d MMM yy", Locale.getDefault()).format(now), activity.findViewById<TextView>(R.id.date).text)
        assertTrue(activity.findViewById<TextView>(R.id.hour).text.isNotEmpty())
        // Three themes; ThemePreviewTest picks cards by position 0 and 1.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.theme_list).adapter!!.itemCount)
        for (id in listOf(R.id.share_btn, R.id.save_in_gallery, R.id.unlockFeatures, R.id.choose_profile)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        // While editing, this button reads Next; it turns to Share only in the preview.
        assertEquals(activity.getString(R.string.next), activity.findViewById<TextView>(R.id.share_btn).text.toString())
    }

    /** The menu's "remove ads" opens the no-ads screen, home opens the settings. */
    @Test
    fun menuOpensNoAdsAndSettings() {
        val activity = Host.startMain().get()
        shadowOf(activity).clickMenuItem(R.id.remove_ads)
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))
        // Home opens settings while editing; in the preview it returns to editing instead.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(Host.startedClasses().contains(SettingPage::class.java.name))
    }

    /** An in-app message click opens the no-ads screen. */
    @Test
    fun inAppMessageClickOpensNoAds() {
        Host.startMain()
        // The listener registered last gets a click on a message whose action holds no url, and
        // still opens the no-ads screen.
        FirebaseInAppMessaging.instance.clickListeners.last().messageClicked(InAppMessage("offer"), Action(null))
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))
    }

    /** The edit-profile dialog stays in the nav graph, reached by action ediprofile. */
    @Test
    fun editProfileDialogStaysInTheGraph() {
        val activity = Host.startMain().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The action is looked up from the current destination, so it must stay reachable from the
        // start screen.
        val action = navController.currentDestination!!.getAction(R.id.ediprofile)
        assertNotNull(action)
        val dialog = navController.graph.findNode(action!!.destinationId)!!
        // Opening the dialog with no arguments gives profile 1.
        assertEquals(1, dialog.arguments["profile"]!!.defaultValue)
    }
}
