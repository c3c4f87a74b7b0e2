package com.talnetix.faketweet

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.firebase.FirebaseApp
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.view.FakeTweetFragment
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the tests need of the device: the app's process, its bound services and its main thread.
 */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferencesManager(app)

    /**
     * A fresh device for each test: Firebase's process-wide apps of an earlier test are dropped, and
     * Firebase's session client is bound to the real service (Robolectric hands a bound service a
     * null binder unless one is registered).
     */
    fun prepare() {
        FirebaseApp.clearInstancesForTest()
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val intent = Intent(app, sessions)
        val service = Robolectric.buildService(sessions, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), service.onBind(intent))
    }

    /** The launcher activity as Android starts it, with the screens it opens on start left out. */
    fun startMain(): ActivityController<MainActivity> {
        prepare()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        clearStarted()
        return controller
    }

    fun fragment(activity: MainActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as FakeTweetFragment

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Lets the app's background work (Room, HTTP) finish and post back to the main thread. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The activities started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun startedClasses() = started().mapNotNull { it.component?.className }

    fun clearStarted() {
        started()
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /** A picture the device's picker could hand back: a PNG file of the app's. */
    fun pictureUri(): Uri {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
