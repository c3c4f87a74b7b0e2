/*
 * Robolectric tests of the editor's look. Picking a theme card stores it and brings MainActivity
 * back in it. Next switches to a preview that hides the editing controls until back or home. Views
 * are checked by id after clicks, with the main looper idled so posted work such as the recreation
 * runs first.
 */
package com.talnetix.faketweet

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemePreviewTest {
    /** A theme picked from the list is stored and the activity comes back in it. */
    @Test
    fun themeIsStoredAndApplied() {
        // The controller is kept so it can hand back the activity after the theme pick recreates
        // it.
        val controller = Host.startMain()
        val themes = controller.get().findViewById<RecyclerView>(R.id.theme_list)
        // Card 0 is checked at first; card 1 maps to AppTheme_DarkDim.
        assertTrue((themes.getChildAt(0) as MaterialCardView).isChecked)
        themes.getChildAt(1).performClick()
        Host.idle()
        assertEquals(R.style.AppTheme_DarkDim, Host.prefs.theme)

        val recreated = controller.get()
        val newThemes = recreated.findViewById<RecyclerView>(R.id.theme_list)
        assertTrue((newThemes.getChildAt(1) as MaterialCardView).isChecked)
        assertFalse((newThemes.getChildAt(0) as MaterialCardView).isChecked)
        val background = recreated.findViewById<View>(R.id.layoutContainer).background as ColorDrawable
        assertEquals(recreated.getColor(R.color.dim_background), background.color)
        // "choose profile" must stand out from the dim background (4.5:1, the usual text contrast)
        val chooseProfile = recreated.findViewById<TextView>(R.id.choose_profile).currentTextColor
        // calculateContrast gives a ratio from 1 (same colour) to 21 (black on white).
        assertTrue(ColorUtils.calculateContrast(chooseProfile, background.color) >= 4.5)
        // the screen's own buttons are made in the chosen theme too (a disabled button greys with its surface)
        val onSurface = TypedValue().also { recreated.theme.resolveAttribute(com.google.android.material.R.attr.colorOnSurface, it, true) }.data
        val save = recreated.findViewById<View>(R.id.save_in_gallery).backgroundTintList!!
        // Only the RGB bits are compared, as the disabled tint lowers alpha: 0xFF112233 and
        // 0x61112233 both mask to 0x112233.
        assertEquals(onSurface and 0xFFFFFF, save.getColorForState(intArrayOf(-android.R.attr.state_enabled), 0) and 0xFFFFFF)
    }

    /** Next shows the preview; back or home returns to editing. */
    @Test
    fun previewHidesTheEditingControls() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        // A reply is added first so the reply list has a row whose delete button the preview must
        // hide.
        Host.click(root, R.id.button_add_reply)
        Host.click(root, R.id.share_btn)
        assertEquals(main.getString(R.string.tweet), main.title)
        assertEquals(main.getString(R.string.share), main.findViewById<TextView>(R.id.share_btn).text.toString())
        for (id in listOf(R.id.button_add_reply, R.id.theme_constraint, R.id.adView, R.id.unlockFeatures)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
        // The menu is built afresh, so the check sees what onCreateOptionsMenu inflates in the
        // preview, with no remove-ads item.
        val menu = MenuBuilder(main)
        main.onCreateOptionsMenu(menu)
        assertNull(menu.findItem(R.id.remove_ads))
        val reply = main.findViewById<RecyclerView>(R.id.tweet_reply_list).getChildAt(0)
        assertEquals(View.GONE, reply.findViewById<View>(R.id.tweet_delete).visibility)

        // Back from the preview restores the editing title and the Next label.
        main.onBackPressed()
        Host.idle()
        assertEquals(main.getString(R.string.fake_tweet), main.title)
        assertEquals(main.getString(R.string.next), main.findViewById<TextView>(R.id.share_btn).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.button_add_reply).visibility)

        Host.click(root, R.id.share_btn)
        // Home in the preview returns to editing instead of opening settings as it does while
        // editing.
        shadowOf(main).clickMenuItem(android.R.id.home)
        Host.idle()
        assertEquals(main.getString(R.string.fake_tweet), main.title)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.theme_constraint).visibility)
    }
}
