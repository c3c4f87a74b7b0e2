/*
 * Robolectric tests of sharing and saving the post picture from MainActivity. Each starts the
 * activity through Host and clicks Share or Save by id. It then checks the PNG written to the
 * cache or the media store, the chooser or settings intent started, and the dialog or toast shown.
 */
package com.talnetix.faketweet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talnetix.faketweet.view.rating.RatingFragment
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics mode draws views into real bitmaps, so the written PNG can be decoded and its
 * size compared with the view's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    /** With the permission, Share writes the post's PNG and opens the chooser; the rating sheet follows. */
    @Test
    fun shareSendsThePostPicture() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        // Granted before the clicks, so Share writes the picture with no permission request.
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The first click only opens the preview, where the button turns from Next to Share; the
        // second shares.
        Host.click(root, R.id.share_btn)
        Host.click(root, R.id.share_btn)

        val file = File(main.cacheDir, "images/image.png")
        val picture = file.inputStream().use { BitmapFactory.decodeStream(it) }
        val post = main.findViewById<View>(R.id.main_view)
        // The PNG has main_view's laid-out width and height, so it is that view drawn at its size.
        assertEquals(post.width, picture.width)
        assertEquals(post.height, picture.height)
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(MainActivity.REQUEST_CHOOSER, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val send = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream uri comes from the app's FileProvider, so this authority must match the
        // provider's.
        assertEquals("com.talnetix.faketweet.fileprovider", uri.authority)

        // Even a cancelled chooser result leads to the rating sheet.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        Host.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is RatingFragment })
    }

    /** Share asks for the permission; refused with no rationale to show, it explains and leads to the app's settings. */
    @Test
    fun refusedPermissionLeadsToTheSettings() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        Host.click(root, R.id.share_btn)
        Host.click(root, R.id.share_btn)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0])
        // Cleared so single() below sees only the intent the dialog's button starts.
        Host.clearStarted()
        // The denial is fed straight to the callback; with no rationale to show, this brings up
        // the explaining dialog.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        val settings = Host.started().single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.talnetix.faketweet", settings.dataString)
    }

    /** Save writes the post's PNG into the media store and says so. */
    @Test
    fun saveWritesThePictureToTheGallery() {
        val main = Host.startMain().get()
        val stored = ByteArrayOutputStream()
        // The save is expected to write through the uri the shadow resolver gives the first
        // insert, id 1, so the bytes land in this buffer.
        shadowOf(main.contentResolver).registerOutputStream(
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored
        )
        Host.click(main.window.decorView, R.id.save_in_gallery)
        val picture = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size())
        // Saving is checked against layoutContainer, where Share is checked against main_view.
        val post = main.findViewById<View>(R.id.layoutContainer)
        assertEquals(post.width, picture.width)
        assertEquals(post.height, picture.height)
        assertEquals("Image saved in your gallery!", ShadowToast.getTextOfLatestToast())
    }
}
