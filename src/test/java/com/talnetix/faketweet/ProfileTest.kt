/*
 * Robolectric tests for the profile screen that sets the post's author. They cover custom
 * profiles, profiles saved in Room with a limit on their number, and user search through the app's
 * Retrofit client against a local ApiServer. Each test that needs the server sets its base URL
 * through the Urls.BASE_URL_SETTING system property before it starts the app. stopServer closes
 * the server and clears the property after every test, so no later test points at a closed server.
 * The profile screen is opened for a result, and its result is passed back to MainActivity by
 * hand.
 */
package com.talnetix.faketweet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.talnetix.faketweet.dagger.RepositoryModule
import com.talnetix.faketweet.dagger.Urls
import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.model.User
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.search_user.SearchUserActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private var server: ApiServer? = null

    @After
    fun stopServer() {
        server?.close()
        // Clearing the property lets the next test start on the app's default base URL unless it
        // sets its own.
        System.clearProperty(Urls.BASE_URL_SETTING)
    }

    /** Opens the profile screen from the post's name, as the app does. */
    private fun openProfiles(main: MainActivity): Pair<Intent, SearchUserActivity> {
        // Clicking the post's name starts SearchUserActivity for a result.
        Host.click(main.window.decorView, R.id.choose_profile)
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SearchUserActivity::class.java.name, request.component!!.className)
        // the user's id is the time it is made: a second profile is made a moment later
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The screen is built from the same request so that its result can be handed back with
        // receiveResult.
        return request to Robolectric.buildActivity(SearchUserActivity::class.java, request).setup().get()
    }

    /**
     * Sets both fields and the save-for-later box, then presses save. The box decides whether the
     * profile is also stored in the saved list.
     */
    private fun fill(screen: SearchUserActivity, name: String, username: String, saveForLater: Boolean) {
        screen.findViewById<EditText>(R.id.profile_custom_name).setText(name)
        screen.findViewById<EditText>(R.id.profile_custom_username).setText(username)
        screen.findViewById<android.widget.CheckBox>(R.id.save_to_use_later).isChecked = saveForLater
        Host.click(screen.window.decorView, R.id.save_profile)
    }

    private fun savedUsers(screen: SearchUserActivity) = screen.findViewById<RecyclerView>(R.id.saved_users)

    /** A custom profile needs a username as well as a name; Save puts it, verified gold and with its picture, on the post. */
    @Test
    fun customProfileLandsInThePostHeader() {
        val main = Host.startMain().get()
        val (request, screen) = openProfiles(main)
        // An empty username fails validation: the field shows an error, the screen stays open and
        // no result is set.
        fill(screen, "Grace Hopper", "", false)
        assertEquals(screen.getString(R.string.field_required), screen.findViewById<EditText>(R.id.profile_custom_username).error)
        assertFalse(screen.isFinishing)
        assertEquals(null, shadowOf(screen).resultIntent)

        // The picture comes through ACTION_GET_CONTENT, and its result is delivered by hand just
        // as the picker's would be.
        Host.click(screen.window.decorView, R.id.profile_image)
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = Host.pictureUri()
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        screen.findViewById<android.widget.CompoundButton>(R.id.verified).isChecked = true
        // The gold option is expected to come back as verified value 2.
        screen.findViewById<android.widget.RadioGroup>(R.id.verified_group).check(R.id.verified_gold)
        fill(screen, "Ada", "ada", false)
        assertTrue(screen.isFinishing)
        val user = shadowOf(screen).resultIntent.getParcelableExtra<User>("User")!!
        assertEquals(picture, user.imageUrl)
        assertEquals(2, user.verified)

        // Once main receives the user, the header shows the name and the "@" username, and the
        // choose_profile prompt is hidden.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        Host.idle()
        assertEquals("Ada", main.findViewById<TextView>(R.id.name).text)
        assertEquals("@ada", main.findViewById<TextView>(R.id.nick).text)
        assertEquals(android.view.View.GONE, main.findViewById<android.view.View>(R.id.choose_profile).visibility)
    }

    /** Saved users are stored in Room and listed; one is deleted; a third is refused. */
    @Test
    fun savedProfilesAreListedDeletedAndLimited() {
        val main = Host.startMain().get()
        // The first profile is saved for later; storing it in Room happens in the background.
        fill(openProfiles(main).second, "Ada", "ada", true)
        val second = openProfiles(main).second
        // Polls because the saved list is loaded from Room in the background and posted back to
        // the main thread.
        Host.idleUntil { savedUsers(second).adapter!!.itemCount == 1 }
        // One more idle lets the RecyclerView lay out the row, so getChildAt(0) finds it.
        Host.idle()
        val row = savedUsers(second).getChildAt(0)
        assertEquals("Ada", row.findViewById<TextView>(R.id.name_user).text)
        assertEquals("@ada", row.findViewById<TextView>(R.id.username_user).text)
        fill(second, "Alan", "alan", true)

        val third = openProfiles(main).second
        Host.idleUntil { savedUsers(third).adapter!!.itemCount == 2 }
        // With two profiles already saved, saving a third is refused. The screen stays open and a
        // limit dialog appears instead.
        fill(third, "Grace", "grace", true)
        assertFalse(third.isFinishing)
        val limit = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's positive button leads to the no-ads screen.
        limit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertTrue(Host.startedClasses().contains(NoAdsActivity::class.java.name))

        Host.idle()
        // Deleting the first saved row must bring the list back down to one entry.
        savedUsers(third).getChildAt(0).findViewById<android.view.View>(R.id.delete_user).performClick()
        Host.idleUntil { savedUsers(third).adapter!!.itemCount == 1 }
    }

    private fun search(screen: SearchUserActivity, query: String) {
        // Passing true as submit fires the query-submit listener, the same as pressing search.
        screen.findViewById<SearchView>(R.id.search_user).setQuery(query, true)
        Host.idle()
    }

    /** The search goes through the app's Retrofit client to the API server. */
    @Test
    fun searchFindsRealUsersAndPicksOne() {
        // A server built for this test; its base URL goes to the app through the system property
        // before the app starts.
        server = ApiServer(0, "YOUR_CONSUMER_SECRET", "YOUR_ACCESS_SECRET")
        System.setProperty(Urls.BASE_URL_SETTING, server!!.baseUrl)
        val main = Host.startMain().get()
        val (request, screen) = openProfiles(main)
        Host.click(screen.window.decorView, R.id.customProfileButton)
        // "ad" has only two characters, so the search is rejected with the minimum-length error.
        search(screen, "ad")
        val field = screen.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        assertEquals("Introduce at least 3 characters", field.error)

        val list = screen.findViewById<RecyclerView>(R.id.list)
        // "zzz" matches nothing. The test waits for the loading indicator to leave VISIBLE before
        // it checks that the list is empty.
        search(screen, "zzz")
        Host.idleUntil { screen.findViewById<android.view.View>(R.id.loading_search).visibility != android.view.View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)

        // This query should match exactly one user; the test waits for that row, then idles once
        // more so the row is laid out.
        search(screen, "LOVE")
        Host.idleUntil { list.adapter!!.itemCount == 1 }
        Host.idle()
        // Selecting the row sets the screen's result, which is then passed back to main.
        Host.click(list.getChildAt(0), R.id.select_user)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        Host.idle()
        assertEquals("Ada Lovelace", main.findViewById<TextView>(R.id.name).text)
        assertEquals("@ada_lovelace", main.findViewById<TextView>(R.id.nick).text)
    }

    /** The repository asks the server for as many users as its caller wants. */
    @Test
    fun repositoryAsksForTheCountGiven() {
        server = ApiServer(0, "YOUR_CONSUMER_SECRET", "YOUR_ACCESS_SECRET")
        System.setProperty(Urls.BASE_URL_SETTING, server!!.baseUrl)
        // The repository is built by hand through the module's provider methods, in the order
        // their dependencies need: interceptor to client, Gson and client to Retrofit, Retrofit to
        // the API interface, and that to the repository.
        val module = RepositoryModule()
        val client = module.getRequestHeader(module.provideInterceptor())
        val repository = module.getRepository(module.getApiCallInterface(module.provideRetrofit(module.provideGson(), client)))
        // runBlocking is used because getUserProfiles suspends. The cast throws if the result is
        // not a Success.
        val found = runBlocking { repository.getUserProfiles("a", 2) } as ResultWrapper.Success
        assertEquals(2, found.value.size)
    }

    /** A request the server can't authenticate comes back as an error toast. */
    @Test
    fun searchSignedWithOtherSecretsShowsTheError() {
        // This server is given secrets other than the app's, so it rejects the request's
        // authentication.
        server = ApiServer(0, "another consumer secret", "another access secret")
        System.setProperty(Urls.BASE_URL_SETTING, server!!.baseUrl)
        val main = Host.startMain().get()
        val screen = openProfiles(main).second
        Host.click(screen.window.decorView, R.id.customProfileButton)
        search(screen, "ada")
        Host.idleUntil { ShadowToast.getLatestToast() != null }
        // The server's authentication message reaches the user through the toast, and no rows are
        // listed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Could not authenticate you"))
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }
}
