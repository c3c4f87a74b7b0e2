/*
 * Shows a bottom sheet where the user picks stars, and rewires the submit button's text and click
 * action on every star change. Four stars or more lead to the Play in-app review, which falls back
 * to the store page when the review request fails. Fewer stars show a feedback field and write a
 * Rating under a time-keyed child of "fakeTweet" in Firebase Realtime Database. The store path and
 * a successful feedback write mark the app rated through SharedPreferencesManager, and each
 * finished path closes the sheet.
 */
package com.talnetix.faketweet.view.rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.talnetix.faketweet.R
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.databinding.RatingSheetBinding
import com.talnetix.faketweet.view.RoundedBottomSheetDialogFragment

class RatingFragment : RoundedBottomSheetDialogFragment() {
    private var _binding: RatingSheetBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RatingSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until a star is picked, submit only asks for stars; the bar listener below replaces this
        // action.
        binding.ratingSubmit.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_select_stars),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Each change swaps the click listener, so only the latest choice acts; rating is a float,
        // so 3.5 stars still takes the feedback path.
        binding.ratingStars.setOnRatingBarChangeListener { _, rating, _ ->

            if (rating >= 4) {
                binding.ratingSubmit.text = getString(R.string.rate_gplay)
                binding.ratingSubmit.setOnClickListener {
                    openInAppReview()
                }
            } else {
                binding.ratingSubmit.text = getString(R.string.submit)
                binding.ratingSubmit.setOnClickListener {
                    sendBadFeedback()
                }
            }
            // The feedback field shows only on the low-rating path, matching the Submit action
            // that reads it.
            binding.ratingFeedback.visibleOrGone(rating < 4)
        }
    }

    /** send bad rating feedback to database */
    private fun sendBadFeedback() {
        // Inputs hide while the write is pending; they are not restored, since both outcomes
        // dismiss the sheet.
        binding.ratingGroup.visibility = View.GONE
        binding.progressCircular.visibility = View.VISIBLE

        val myRef = Firebase.database.getReference("fakeTweet")
        // toInt truncates, so 3.5 stars is stored as 3.
        val rating = Rating(binding.ratingStars.rating.toInt(), binding.ratingFeedbackText.text.toString())

        // The sheet may be closed before the write ends, so the answer goes through its activity.
        val activity = requireActivity()
        // The key is the current time in milliseconds, so two writes in the same millisecond share
        // a child and the later value replaces the earlier.
        myRef.child("${System.currentTimeMillis()}").setValue(rating).addOnSuccessListener {
            Toast.makeText(
                activity,
                activity.getString(R.string.thanks_review),
                Toast.LENGTH_SHORT
            ).show()
            SharedPreferencesManager(activity).setAppRated()
            dismiss()
        }.addOnFailureListener{
            Toast.makeText(
                activity,
                activity.getString(R.string.something_wrong),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
        }
    }


    private fun goToGooglePlay(activity: Activity) {
        try {
            // The market scheme needs a store app; without one, startActivity throws, the sheet
            // stays open and the app is not marked rated.
            val uri: Uri = Uri.parse("market://details?id=" + activity.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(goToMarket)
            SharedPreferencesManager(activity).setAppRated()
            dismiss()
        } catch (e: ActivityNotFoundException){
            Toast.makeText(activity, activity.getString(R.string.market_app_not_found), Toast.LENGTH_LONG).show()
        }
    }

    /** show In-App-Review */
    private fun openInAppReview() {
        // When the review request fails, the store page opens instead. The answer may come after
        // the sheet is closed, so it goes through the activity.
        val activity = requireActivity()
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // requestReviewFlow is asynchronous; this runs once ReviewInfo is ready or the request has
        // failed.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // Completion does not report whether the user left a review, so the sheet closes
                // without marking the app rated.
                flow.addOnCompleteListener { _ ->
                    dismiss()
                }
            } else {
                // Review flow unavailable: show the error and fall back to the store page
                val exception = request.exception
                Toast.makeText(activity, exception.toString(), Toast.LENGTH_LONG).show()
                goToGooglePlay(activity)
            }
        }
    }

}
