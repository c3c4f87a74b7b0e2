/*
 * Robolectric tests for the post editor and the rules behind its numbers. A click on the main
 * screen starts EditTweetActivity for a result. The test builds the editor from that same intent,
 * drives it, and passes its result back to MainActivity by hand, because Robolectric does not
 * route results itself. A further test checks the tagging field alone, and another checks
 * Utils.formatNum and getValueOr0 against tables of inputs.
 */
package com.talnetix.faketweet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnetix.faketweet.domain.model.MainTweet
import com.talnetix.faketweet.view.edit_tweet.EditTweetActivity
import com.talnetix.faketweet.view.edit_tweet.component.TwitterEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditTweetTest {
    /**
     * The editor is built from the request intent and the pair is returned, so that a caller can
     * later pass the editor's result to main with the matching request.
     */
    private fun openEditor(main: MainActivity, viewId: Int): Pair<Intent, EditTweetActivity> {
        Host.click(main.window.decorView, viewId)
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(EditTweetActivity::class.java.name, request.component!!.className)
        return request to Robolectric.buildActivity(EditTweetActivity::class.java, request).setup().get()
    }

    /** Save returns the post: coloured tags, shortened counts, rows hidden at 0. */
    @Test
    fun saveUpdatesThePost() {
        val main = Host.startMain().get()
        val (request, editor) = openEditor(main, R.id.content)
        editor.findViewById<EditText>(R.id.tweet_content).setText("Hello #world")
        // "0" should hide the retweet row, 1234567 should be shortened, and "12k" is not a number.
        editor.findViewById<EditText>(R.id.tweet_rt).setText("0")
        editor.findViewById<EditText>(R.id.tweet_likes).setText("1234567")
        editor.findViewById<EditText>(R.id.tweet_views).setText("12k")
        Host.click(editor.window.decorView, R.id.save_tweet)
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The result is delivered with the original request so that main's result handler treats
        // it as the answer to that request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        Host.idle()

        val content = main.findViewById<TextView>(R.id.content).text as Spanned
        assertEquals("Hello #world", content.toString())
        // single() requires exactly one coloured span, the tag. It starts at index 6, where '#'
        // sits in "Hello #world".
        val span = content.getSpans(0, content.length, ForegroundColorSpan::class.java).single()
        assertEquals(6, content.getSpanStart(span))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rt_group).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.likes_group).visibility)
        // 1234567 is truncated to one decimal of millions: 1.2M.
        assertEquals("1.2M", main.findViewById<TextView>(R.id.likes_num).text)
        // "12k" does not parse as a number, so the stored count is 0 and the views row shows "0".
        assertEquals("0", main.findViewById<TextView>(R.id.views_num).text)

        // the editor opened again shows what was saved
        val (_, again) = openEditor(main, R.id.content)
        // The reopened editor shows the raw saved numbers, not their shortened forms.
        assertEquals("0", again.findViewById<EditText>(R.id.tweet_rt).text.toString())
        assertEquals("1234567", again.findViewById<EditText>(R.id.tweet_likes).text.toString())
    }

    /** Close returns nothing; an image comes from the picker and can be removed again. */
    @Test
    fun closeChangesNothingAndThePickerAddsAnImage() {
        val main = Host.startMain().get()
        val (_, editor) = openEditor(main, R.id.content)
        Host.click(editor.window.decorView, R.id.close)
        // Close leaves RESULT_CANCELED with no result intent, so main has nothing to apply.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        assertNull(shadowOf(editor).resultIntent)

        // Each openEditor call builds a fresh editor from a fresh request.
        val (_, picking) = openEditor(main, R.id.content)
        Host.click(picking.window.decorView, R.id.add_image)
        val pick = shadowOf(picking).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        // A real PNG in the cache dir stands where the picker's content would be; its URI is
        // handed back as the data of the result intent.
        val image = Host.pictureUri()
        shadowOf(picking).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        assertEquals(View.VISIBLE, picking.findViewById<View>(R.id.mediaContainer).visibility)
        Host.click(picking.window.decorView, R.id.save_tweet)
        // The saved tweet travels as a parcelable under "Tweet" and carries the picked URI.
        assertEquals(image, shadowOf(picking).resultIntent.getParcelableExtra<MainTweet>("Tweet")!!.imageUri)

        val (_, removing) = openEditor(main, R.id.content)
        Host.click(removing.window.decorView, R.id.remove_media)
        Host.click(removing.window.decorView, R.id.save_tweet)
        assertNull(shadowOf(removing).resultIntent.getParcelableExtra<MainTweet>("Tweet")!!.imageUri)
    }

    /** The field that colours #tags as they are typed takes a new text over an open tag. */
    @Test
    fun tagFieldTakesATextReplacingAnOpenTag() {
        // The field is built from an attribute set with enableTagging true, without any activity
        // or layout.
        val field = TwitterEditText(Host.app, Robolectric.buildAttributeSet().addAttribute(R.attr.enableTagging, "true").build())
        field.setText("hi ")
        field.text!!.append("#tag")
        // Appending runs the colouring as typing would; the tag's span starts at 3, right after
        // "hi ".
        assertEquals(3, field.text!!.getSpanStart(field.text!!.getSpans(0, 7, ForegroundColorSpan::class.java).last()))
        // Replacing all seven characters, the open tag included, must leave plain "x".
        field.text!!.replace(0, 7, "x")
        assertEquals("x", field.text.toString())
    }

    /** The rules the counts rest on: truncating shortening, and 0 for what is not a number. */
    @Test
    fun countsAreShortenedAndNonNumbersAreZero() {
        // Shortening truncates rather than rounds: 1_999 gives "1.9K", not "2.0K", and 999_999
        // stays in thousands as "999.9K".
        val expected = mapOf(0 to "0", 999 to "999", 1_000 to "1.0K", 1_999 to "1.9K", 12_345 to "12.3K",
            123_456 to "123.4K", 999_999 to "999.9K", 1_000_000 to "1.0M", 12_345_678 to "12.3M", 123_456_789 to "123.4M")
        expected.forEach { (num, text) -> assertEquals(text, Utils.formatNum(num)) }
        // An editor with an empty MainTweet and TweetId -1 is built only to reach getValueOr0.
        val editor = Robolectric.buildActivity(EditTweetActivity::class.java,
            Intent(Host.app, EditTweetActivity::class.java).putExtra("Tweet", MainTweet()).putExtra("TweetId", -1)).setup().get()
        assertEquals(42, editor.getValueOr0("42"))
        // null, an empty string, a suffixed number and a value above Int.MAX_VALUE (2147483647)
        // all give 0.
        for (text in listOf(null, "", "4k", "3000000000")) assertEquals(0, editor.getValueOr0(text))
    }
}
