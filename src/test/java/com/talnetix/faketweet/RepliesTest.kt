/*
 * Robolectric tests for the replies list under the post and for the post's own controls. Replies
 * are added with the add button, by commenting on the post, or by commenting on a reply. Rows are
 * looked up by adapter position after each click, because Host.click idles the main looper and the
 * list rebinds. A flag stored through Host.prefs decides whether replies after the first are
 * allowed, and the tests show it is read when the add button is clicked. The last tests drive the
 * retweet and like toggles and the date and time pickers.
 */
package com.talnetix.faketweet

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.talnetix.faketweet.view.edit_tweet.EditTweetActivity
import com.talnetix.faketweet.view.search_user.SearchUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RepliesTest {
    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this relies
     * on the idle that each Host.click performs.
     */
    private fun row(main: MainActivity, position: Int): View =
        main.findViewById<RecyclerView>(R.id.tweet_reply_list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun replies(main: MainActivity) = main.findViewById<RecyclerView>(R.id.tweet_reply_list).adapter!!.itemCount

    /** The first reply is free, more need the ad viewed; rows edit, like, retweet, reply, delete. */
    @Test
    fun repliesAreAddedEditedAndDeleted() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        // The first reply is added without the ad.
        Host.click(root, R.id.button_add_reply)
        assertEquals(1, replies(main))
        // The second one is blocked: the count stays at 1 and the unlock dialog opens instead.
        Host.click(root, R.id.button_add_reply)
        assertEquals(1, replies(main))
        val unlock = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.unlock_features_title),
            unlock.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        unlock.dismiss()

        // Setting the flag mid-test is enough, since the next add succeeds without the activity
        // restarting.
        Host.prefs.setAdViewed()
        Host.click(root, R.id.button_add_reply)
        assertEquals(2, replies(main))
        val first = row(main, 0)
        assertEquals("@reply0", first.findViewById<TextView>(R.id.nick_reply).text)
        // The "replying to" text is formatted with an empty argument for a reply to the post.
        assertEquals(main.getString(R.string.replying_to, ""), first.findViewById<TextView>(R.id.reply_text).text)

        Host.click(first, R.id.like1_reply)
        // Row 0 is looked up again after each click so that the assertions read the view bound
        // there now.
        Host.click(row(main, 0), R.id.rt1_reply)
        assertTrue(row(main, 0).findViewById<View>(R.id.like1_reply).isSelected)
        assertTrue(row(main, 0).findViewById<View>(R.id.rt1_reply).isSelected)
        assertFalse(row(main, 1).findViewById<View>(R.id.like1_reply).isSelected)

        // Replying to row 0 appends a third reply at position 2. Row 0 is marked as replied and
        // row 2 as a reply, while row 1 is left unmarked.
        Host.click(row(main, 0), R.id.comment1_reply)
        assertEquals(3, replies(main))
        assertEquals(View.VISIBLE, row(main, 0).findViewById<View>(R.id.tweet_is_replied).visibility)
        assertEquals(View.VISIBLE, row(main, 2).findViewById<View>(R.id.tweet_is_reply).visibility)
        assertEquals(View.GONE, row(main, 1).findViewById<View>(R.id.tweet_is_reply).visibility)

        // The editor and profile requests carry the row's TweetId, which is 1 for the row at
        // position 1.
        Host.click(row(main, 1), R.id.content_reply)
        val edit = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(EditTweetActivity::class.java.name, edit.component!!.className)
        assertEquals(1, edit.getIntExtra("TweetId", -1))
        Host.click(row(main, 1), R.id.profile_image_reply)
        val profile = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SearchUserActivity::class.java.name, profile.component!!.className)
        assertEquals(1, profile.getIntExtra("TweetId", -1))

        // Deleting the reply at position 2 brings the count back to 2.
        Host.click(row(main, 2), R.id.tweet_delete)
        assertEquals(2, replies(main))
    }

    /**
     * Reads a row's id from the editor request that its content click starts; this uses up that
     * request from main's queue.
     */
    private fun id(main: MainActivity, position: Int): Int {
        Host.click(row(main, position), R.id.content_reply)
        return shadowOf(main).nextStartedActivityForResult.intent.getIntExtra("TweetId", -1)
    }

    /** Each reply keeps its own id and row, also after a deletion, and a reply marks its own parent. */
    @Test
    fun repliesKeepTheirIdsRowsAndParents() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        Host.prefs.setAdViewed()
        val inserted = mutableListOf<Int>()
        // The observer records the position of each insertion, to show where each new reply goes.
        main.findViewById<RecyclerView>(R.id.tweet_reply_list).adapter!!.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
            })
        Host.click(root, R.id.button_add_reply)
        // Commenting on the post itself also adds a reply.
        Host.click(root, R.id.comment1)
        Host.click(root, R.id.button_add_reply)
        // Each reply is appended, so the insertions come at positions 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), inserted)
        assertEquals(3, (0..2).map { id(main, it) }.toSet().size)

        // After a deletion and a new add, the three ids must still all differ.
        Host.click(row(main, 0), R.id.tweet_delete)
        Host.click(root, R.id.button_add_reply)
        assertEquals(3, (0..2).map { id(main, it) }.toSet().size)

        // Replying to row 1 appends at position 3. Only row 1, the parent, is marked as replied.
        Host.click(row(main, 1), R.id.comment1_reply)
        assertEquals(3, inserted.last())
        assertEquals(View.VISIBLE, row(main, 1).findViewById<View>(R.id.tweet_is_replied).visibility)
        assertEquals(View.GONE, row(main, 0).findViewById<View>(R.id.tweet_is_replied).visibility)
    }

    /** The post's RT icon shows and hides "You retweeted"; the like icon toggles. */
    @Test
    fun retweetAndLikeToggle() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        // Each click on the retweet icon flips the "You retweeted" group between VISIBLE and GONE.
        Host.click(root, R.id.rt1)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.you_retweteed_group).visibility)
        Host.click(root, R.id.rt1)
        assertEquals(View.GONE, main.findViewById<View>(R.id.you_retweteed_group).visibility)
        Host.click(root, R.id.like1)
        assertTrue(main.findViewById<View>(R.id.like1).isSelected)
        Host.click(root, R.id.like1)
        assertFalse(main.findViewById<View>(R.id.like1).isSelected)
    }

    /** The date and time pickers write the chosen date and time. */
    @Test
    fun datePickerAndTimePickerSetTheTexts() {
        val main = Host.startMain().get()
        val root = main.window.decorView
        Host.click(root, R.id.date)
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month argument of updateDate counts from zero, so 2 is shown as "Mar" in the date
        // text.
        datePicker.updateDate(2021, 2, 9)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals("9 Mar 21", main.findViewById<TextView>(R.id.date).text)
        Host.click(root, R.id.hour)
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The time appears in 24-hour form with the minutes padded to two digits, so 14 and 5
        // become "14:05".
        timePicker.updateTime(14, 5)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals("14:05", main.findViewById<TextView>(R.id.hour).text)
    }
}
