/*
 * A screen that edits one MainTweet handed over by the caller and returns the edited tweet as the
 * activity result. onCreate inflates the binding, fills the views from the saved state or the
 * intent, loads the banner ad and then wires the buttons. mainTweet is the state these steps
 * share: a picked image, arriving in onActivityResult, and the remove button change its imageUri,
 * and the save button copies the text fields into it. The banner ad loads only when the
 * ads-removed preference is not set.
 */
package com.talnetix.faketweet.view.edit_tweet

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdRequest
import com.talnetix.faketweet.R
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.databinding.EditTweetBinding
import com.talnetix.faketweet.domain.model.MainTweet
import java.io.File

class EditTweetActivity : AppCompatActivity() {
    private var _binding: EditTweetBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding: EditTweetBinding get() = _binding!!

    /**
     * Passed back unchanged with the saved tweet so the caller knows which entry to replace.
     */
    private var tweetId: Int = -1
    private var mainTweet = MainTweet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = EditTweetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView because it writes straight into the bound views.
        getBundleData(savedInstanceState)
        initAds()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a picked or removed image when the screen is made again, e.g. on rotation.
        outState.putParcelable("Tweet", mainTweet)
    }

    private fun initAds(){
        if(!SharedPreferencesManager(applicationContext).isAppAdsRemoved()){
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun getBundleData(savedInstanceState: Bundle?){
        // Requires a "Tweet" parcelable (the saved one when the screen is made again). With no
        // extras at all, both lines throw. A missing "TweetId" key alone yields 0.
        mainTweet = savedInstanceState?.getParcelable("Tweet") ?: intent.extras?.getParcelable("Tweet")!!
        tweetId = intent.extras?.getInt("TweetId")!!

        binding.tweetContent.setText(mainTweet.content.toString())
        binding.tweetRt.setText(mainTweet.rtNum.toString())
        binding.tweetLikes.setText(mainTweet.likesNum.toString())
        binding.tweetViews.setText(mainTweet.viewsNum.toString())

        // With no user, the profile image keeps whatever the layout gives it.
        mainTweet.user?.let {
            if (it.imageUrl != null) {
                Glide.with(binding.profileImage).load(it.imageUrl).into(binding.profileImage)
            } else {
                Glide.with(binding.profileImage).load(R.drawable.default_profile).into(binding.profileImage)
            }
        }

        if (mainTweet.imageUri != null) {
            binding.mediaContainer.visibility = View.VISIBLE
            binding.addImage.visibility = View.GONE
            mainTweet.imageUri?.let { binding.media.setImageURI(it) }
        } else {
            binding.mediaContainer.visibility = View.GONE
            binding.addImage.visibility = View.VISIBLE
        }
    }

    private fun initViews(){
        binding.removeMedia.setOnClickListener {
            binding.mediaContainer.visibility = View.GONE
            binding.addImage.visibility = View.VISIBLE
            mainTweet.imageUri = null
        }

        // Both pickers deliver their result through onActivityResult below.
        binding.addImage.setOnClickListener {
            ImagePicker.with(this)
                .crop()                    //Crop image
                .compress(1024)            //Final image size will be less than 1 MB
                .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080
                .start()
        }

        // Tapping the shown image picks a replacement, but without the 1080 x 1080 cap used above.
        binding.media.setOnClickListener {
            ImagePicker.with(this)
                .crop()                    //Crop image
                .compress(1024)            //Final image size will be less than 1 MB
                .start()
        }

        binding.close.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.randomStats.setOnClickListener {
            // Each field gets its own value from the inclusive range 0 to 999999.
            binding.tweetLikes.setText((0..999999).random().toString())
            binding.tweetRt.setText((0..999999).random().toString())
            binding.tweetViews.setText((0..999999).random().toString())
        }

        binding.saveTweet.setOnClickListener {
            mainTweet.content = binding.tweetContent.text.toString()
            mainTweet.likesNum = getValueOr0(binding.tweetLikes.text.toString())
            mainTweet.rtNum = getValueOr0(binding.tweetRt.text.toString())
            mainTweet.viewsNum = getValueOr0(binding.tweetViews.text.toString())

            // The caller must read the tweet under "Tweet" and the id under "id", not "TweetId".
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("Tweet", mainTweet)
                    .putExtra("id", tweetId)
            )
            finish()
        }
    }

    /**
     * Falls back to 0 for null, empty, non-numeric or out-of-range text, e.g. "42" gives 42, "4a"
     * gives 0 and "9999999999" overflows Int so toIntOrNull gives 0.
     */
    fun getValueOr0(value: String?): Int {
        return if (!value.isNullOrEmpty()) {
            value.toIntOrNull() ?: 0
        }else
            0
    }

    /**
     * Reads only the pixel size of the file at the Uri's path, without loading the bitmap, and
     * sizes the media container to those raw pixels.
     */
    private fun getDropboxIMGSize(uri: Uri) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(File(uri.path).absolutePath, options)
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth

        binding.mediaContainer.layoutParams.height = imageHeight
        binding.mediaContainer.layoutParams.width = imageWidth

        Log.i("ImageSize", "Height: $imageHeight Width: $imageWidth")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked, so any OK result carrying a data Uri is taken as the
        // picked image.
        when(resultCode){
            Activity.RESULT_OK -> {
                val fileUri: Uri = data?.data!!
                binding.mediaContainer.visibility = View.VISIBLE
                binding.addImage.visibility = View.GONE
                binding.media.setImageURI(fileUri)
                mainTweet.imageUri = fileUri
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
