/*
 * An EditText that colours a hashtag while it is typed. Each text change goes to handleTagging,
 * which keeps the start of the open tag in hashtagindex. A '#' at the change start opens a tag, a
 * space closes it, and while a tag is open a colorPrimary span is set from the '#' to the end of
 * the text. Tagging is switched on only by the enableTagging layout attribute at construction.
 */
package com.talnetix.faketweet.view.edit_tweet.component

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.talnetix.faketweet.R

class TwitterEditText: AppCompatEditText {
    /**
     * -1 means no tag is open; otherwise the index of its '#'.
     */
    private var hashtagindex = -1

    constructor(context: Context): this(context, null, 0){

    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0){

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle){
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EditTextView, 0, 0
        )
        try {
            // Tagging is off unless the layout sets enableTagging.
            setEnableTagging(typedArray.getBoolean(R.styleable.EditTextView_enableTagging, false))
        } finally {
            typedArray.recycle()
        }
    }

    private var enableTagging = false
    private fun setEnableTagging(new: Boolean){
        enableTagging = new
        this.invalidate()
        this.requestLayout()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text != null) {
            handleTagging(text,start, lengthBefore, lengthAfter)
        }
    }

    private fun handleTagging(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int){
        // A change that removes text at or before the open '#' replaces or moves it, so the tag
        // is closed.
        if (lengthBefore > 0 && start <= hashtagindex) hashtagindex = -1
        if (enableTagging && text.length > start) {
            // Only the first character of the change is checked, so pasting "a #b" at index 0
            // opens no tag.
            if (text[start] == '#') {
                hashtagindex = start
            }

            if (text[start] == ' ') {
                hashtagindex = -1
            }

            if (hashtagindex >= 0) {
                val spannable = this.text
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
                // Each change adds a new span without removing older ones, e.g. typing "#ab" from
                // index 0 leaves spans 0..1, 0..2 and 0..3.
                spannable?.setSpan(colorSpan, hashtagindex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
