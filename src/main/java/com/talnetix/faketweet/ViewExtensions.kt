/*
 * Extension helpers that show or clear a verified badge on a text view, color hashtags, mentions
 * and whole-text links, and switch a view between visible and gone. They are members of the
 * ViewExtensions companion object, so callers import them from ViewExtensions.Companion.
 */
package com.talnetix.faketweet

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

class ViewExtensions {
    companion object {

        /**
         * Adds verified icon to provided textview
         * @param isGold - tints the icon gold instead of twitter_color
         */
        fun AppCompatTextView.setVerified(isGold: Boolean = false) {
            // Only the right-hand slot gets ic_verified, and 0 in the other three means no
            // drawable, so any left, top or bottom drawable is removed.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified,
                0
            )

            if (isGold)
                compoundDrawableTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.gold
                    )
            else
                compoundDrawableTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.twitter_color
                    )
        }

        /**
         * Hides verified icon of TextView
         */
        fun AppCompatTextView.setNotVerified() {
            // Clearing all four slots removes every compound drawable, not only the badge.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        /**
         * Colors # and @ words and links with twitter_color
         * @param text - Origin twitts body
         */
        fun AppCompatTextView.higlightHashtags(text: String) {
            val wordToSpan = SpannableString(text)

            val matcher = Pattern
                .compile(Utils.pattern)
                .matcher(text)

            // A new span is made per match because setting an already attached span object moves
            // it instead of adding one; e.g. "Hi #dev @bob" colors 3..7 and 8..12.
            while (matcher.find()) {
                wordToSpan.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.twitter_color
                        )
                    ),
                    matcher.start(),
                    matcher.end(),
                    0
                )
            }

            setText(wordToSpan)
        }

        /**
         * Sets visibility to VISIBLE or GONE
         * @param visible - True: VISIBLE, False: GONE
         */
        fun View.visibleOrGone(visible: Boolean) {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            visibility =
                if (visible)
                    View.VISIBLE
                else
                    View.GONE
        }
    }
}
