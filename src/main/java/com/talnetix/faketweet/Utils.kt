package com.talnetix.faketweet

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {

    val APP_TAG = "FakeTweetLog"

    val pattern =
        "#([A-Za-z0-9_-]+)|@([A-Za-z0-9_-]+)|^(?:https?:\\/\\/)?(?:www\\.)?[a-zA-Z0-9./]+\$"

    fun log(text: String) = Log.d(APP_TAG, text)

    fun logError(text: String) = Log.e(APP_TAG, text)

    /**
     * Shortens counts above 999 to one decimal by truncating, not rounding: 1_234_567_890 gives
     * "1.2B", 1_234_567 gives "1.2M", 12_345 gives "12.3K", 1_999 gives "1.9K". Zero and negative
     * values come back as plain digits.
     */
    fun formatNum(num: Int): String {
        return when {
            num > 999_999_999 -> num.toString().run {
                take(1) + "." + this[1] + "B"
            }
            num > 99_999_999 -> num.toString().run {
                take(3) + "." + this[3] + "M"
            }
            num > 9_999_999 -> num.toString().run {
                take(2) + "." + this[2] + "M"
            }
            num > 999_999 -> num.toString().run {
                take(1) + "." + this[1] + "M"
            }
            num > 99_999 -> num.toString().run {
                take(3) + "." + this[3] + "K"
            }
            num > 9_999 -> num.toString().run {
                take(2) + "." + this[2] + "K"
            }
            num > 999 -> num.toString().run {
                take(1) + "." + this[1] + "K"
            }
            else -> num.toString()
        }
    }

    /**
     * Returns TimePicker
     * @param context - Context of Activity
     * @param textView - TextView to set new text
     * @return TimePickerDialog
     */
    fun openHourSelector(
        context: Context,
        textView: AppCompatTextView
    ): TimePickerDialog {
        val calendar = Calendar.getInstance()

        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // The final true selects 24-hour mode to match the HH:mm text. The picker opens at the
        // current time.
        return TimePickerDialog(
            context,
            R.style.TimeDialogTheme,
            { _, hourOfDay, minute ->
                val newDate = Calendar.getInstance()

                newDate[Calendar.HOUR_OF_DAY] = hourOfDay
                newDate[Calendar.MINUTE] = minute

                textView.text =
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(newDate.time)
            },
            hour,
            minute,
            true
        )
    }

    /**
     * Returns DatePicker
     * @param context - Context
     * @param textView - TextView to set new Text
     * @return DatePickerDialog
     */
    fun openDateSelector(
        context: Context,
        textView: AppCompatTextView
    ): DatePickerDialog {

        // The picker starts on today, and the choice is shown as day, short month and two-digit
        // year.
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("d MMM yy", Locale.getDefault())

        return DatePickerDialog(
            context,
            R.style.TimeDialogTheme,
            { _, year, month, day ->
                val date = Date(year, month, day)

                textView.text = sdf.format(date)
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    /**
     * Returns a dialog builder where it is possible to select a new
     * Image from Gallery or Take a Photo
     * @param requestCodeCamera - Code to Taking Photo
     * @param requestCodeGallery - Code to Choose Image
     * @param context - Context of Appcompat Activity
     */
    fun getImageBuilder(
        requestCodeCamera: Int,
        requestCodeGallery: Int,
        context: Context
    ): AlertDialog.Builder {
        val options = arrayOf(
            context.getString(R.string.take_photo),
            context.getString(R.string.choose_gallery),
            context.getString(R.string.cancel)
        )

        return AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .apply {
                setTitle(context.getString(R.string.choose_profile_pic))

                // The index follows the order of options. Index 2 (cancel) has no branch, so
                // picking it just closes the list.
                setItems(options) { _, index ->
                    when (index) {
                        0 -> {
                            // The context must be an Activity or the cast throws. The photo result
                            // returns under requestCodeCamera.
                            val intent = Intent().apply {
                                action = MediaStore.ACTION_IMAGE_CAPTURE
                            }
                            (context as Activity).startActivityForResult(
                                intent,
                                requestCodeCamera
                            )
                        }
                        1 -> {
                            pickImageFromGallery(requestCodeGallery, context)
                        }
                    }
                }
            }
    }

    /**
     * Opens gallery to select photo
     * @param code - Request code
     * @param context - Context of Activity
     */
    fun pickImageFromGallery(code: Int, context: Context) {
        // The context must be an Activity or the cast throws ClassCastException. The picked image
        // returns to that Activity under code.
        val intent =
            Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
        (context as Activity).startActivityForResult(intent, code)
    }
}
