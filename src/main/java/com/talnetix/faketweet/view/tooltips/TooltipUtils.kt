/*
 * Builds Skydoves Balloon tooltips that share one look: a size-10 arrow, wrapped width and height,
 * padding 10, 4f corners, theme text and background colours and a fade animation. Each call
 * returns a new Balloon for the given context that build does not show, so showing it is left to
 * the caller.
 */
package com.talnetix.faketweet.view.tooltips

import android.content.Context
import androidx.core.content.ContextCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.talnetix.faketweet.R

object TooltipUtils {
    /**
     * The arrow sits mid-edge at 0.5 with the library's default orientation. The message comes
     * from a string resource and has an edit icon beside it.
     */
    fun getUserDetails(context: Context): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(10)
            .setArrowPosition(0.5f)
            .setCornerRadius(4f)
            .setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_edit_24))
            .setText(context.getString(R.string.touch_what_edit))
            .setTextColorResource(R.color.background)
            .setBackgroundColorResource(R.color.twitter_color)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .build()
    }

    /**
     * The arrow points up from near the start edge at position 0.1, and the text is a fixed
     * literal rather than a resource.
     */
    fun getImageBalloon(context: Context): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setPadding(10)
            .setArrowPosition(0.1f)
            .setCornerRadius(4f)
            .setText("Click over image to edit profile image")
            .setTextColorResource(R.color.background)
            .setBackgroundColorResource(R.color.twitter_color)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .build()
    }

    /**
     * Same settings as getImageBalloon; only the fixed text differs.
     */
    fun getDateAndHourBalloon(context: Context): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(10)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setPadding(10)
            .setArrowPosition(0.1f)
            .setCornerRadius(4f)
            .setText("Click over date & hour to edit")
            .setTextColorResource(R.color.background)
            .setBackgroundColorResource(R.color.twitter_color)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .build()
    }
}
