package com.talnetix.faketweet

import android.graphics.Bitmap
import android.graphics.Canvas
import apiserver.ApiServer
import com.talnetix.faketweet.dagger.Urls
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config

/**
 * The README's start: the API replacement server on this machine, then the app as Android starts
 * it (App, then the launcher activity), and a screenshot of its first screen.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false (see the README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h846dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val server = ApiServer.fromSettings()
        System.setProperty(Urls.BASE_URL_SETTING, server.baseUrl)
        Host.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/start/screenshot.png")).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the first screen: $file")
        server.close()
    }
}
