/*
 * Smoke tests that inflate every listed layout through its generated ViewBinding class under each
 * app theme, and that check translated strings under other locales. A layout that uses an
 * attribute a theme does not define fails to inflate in that theme, which the theme loop catches.
 * Locale changes go through RuntimeEnvironment.setQualifiers, which reloads resources for later
 * inflation and lookups.
 */
package com.talnetix.faketweet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.talnetix.faketweet.databinding.ActivityRemoveAdsBinding
import com.talnetix.faketweet.databinding.ActivitySettingsBinding
import com.talnetix.faketweet.databinding.AppRecomendedViewBinding
import com.talnetix.faketweet.databinding.BottomSheetBinding
import com.talnetix.faketweet.databinding.EditProfileBinding
import com.talnetix.faketweet.databinding.EditTweetBinding
import com.talnetix.faketweet.databinding.FragmentFakeTweetBinding
import com.talnetix.faketweet.databinding.FragmentItemListDialogListDialogBinding
import com.talnetix.faketweet.databinding.FragmentItemListDialogListDialogItemBinding
import com.talnetix.faketweet.databinding.FragmentRatingBinding
import com.talnetix.faketweet.databinding.FragmentSearchUserBinding
import com.talnetix.faketweet.databinding.RatingSheetBinding
import com.talnetix.faketweet.databinding.SelectionViewBinding
import com.talnetix.faketweet.databinding.TweetItemBinding
import com.talnetix.faketweet.databinding.UserItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Each entry inflates one binding with attachToParent false into a throwaway FrameLayout. The
     * parent lets the root's layout params be resolved, but the view is never added to it.
     */
    private val bindings: List<(LayoutInflater, FrameLayout) -> ViewBinding> = listOf(
        { i, p -> ActivityRemoveAdsBinding.inflate(i, p, false) },
        { i, p -> ActivitySettingsBinding.inflate(i, p, false) },
        { i, p -> AppRecomendedViewBinding.inflate(i, p, false) },
        { i, p -> BottomSheetBinding.inflate(i, p, false) },
        { i, p -> EditProfileBinding.inflate(i, p, false) },
        { i, p -> EditTweetBinding.inflate(i, p, false) },
        { i, p -> FragmentFakeTweetBinding.inflate(i, p, false) },
        { i, p -> FragmentItemListDialogListDialogBinding.inflate(i, p, false) },
        { i, p -> FragmentItemListDialogListDialogItemBinding.inflate(i, p, false) },
        { i, p -> FragmentRatingBinding.inflate(i, p, false) },
        { i, p -> FragmentSearchUserBinding.inflate(i, p, false) },
        { i, p -> RatingSheetBinding.inflate(i, p, false) },
        { i, p -> SelectionViewBinding.inflate(i, p, false) },
        { i, p -> TweetItemBinding.inflate(i, p, false) },
        { i, p -> UserItemBinding.inflate(i, p, false) }
    )

    /**
     * Every layout inflates through its binding class in each of the three themes (activity_main,
     * whose nav host needs MainActivity, is inflated by every MainActivity test).
     */
    @Test
    fun everyLayoutInflatesInEveryTheme() {
        // Each theme gets its own ContextThemeWrapper, so theme attributes resolve against that
        // theme during inflation.
        for (theme in listOf(R.style.AppTheme_Light, R.style.AppTheme_DarkDim, R.style.AppTheme_LightsOut)) {
            val context = ContextThemeWrapper(Host.app, theme)
            val inflater = LayoutInflater.from(context)
            // Each inflation gets a new parent FrameLayout, so no state is shared between layouts.
            for (inflate in bindings) assertNotNull(inflate(inflater, FrameLayout(context)).root)
        }
        // Inflated without a parent to check that the binding's mainView field is the root view
        // itself.
        val post = FragmentFakeTweetBinding.inflate(LayoutInflater.from(ContextThemeWrapper(Host.app, R.style.AppTheme_Light)))
        assertEquals(post.mainView, post.root)
    }

    /** The texts come in the other languages the settings offer. */
    @Test
    fun textsAreTranslated() {
        // "+fr" adds the French language to the current qualifiers. The layout is inflated
        // afterwards, so its button text comes from the French resources.
        RuntimeEnvironment.setQualifiers("+fr")
        val screen = ActivityRemoveAdsBinding.inflate(LayoutInflater.from(ContextThemeWrapper(Host.app, R.style.AppTheme_Light)))
        assertEquals("Retirer les pubs", screen.button.text.toString())
        // "+in" is the Indonesian code Android uses; this string is checked through getString
        // without inflating a layout.
        RuntimeEnvironment.setQualifiers("+in")
        assertEquals("Hapus iklan", Host.app.getString(R.string.remove_ads))
    }
}
