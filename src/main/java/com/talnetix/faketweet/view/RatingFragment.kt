/*
 * Shows a bottom sheet where the user picks stars and then submits. Ratings of 4 or more open the
 * app's store listing, and lower ones reveal a feedback field and save a Rating to Firebase. The
 * submit button's click listener is replaced on every star change, so it always follows the latest
 * rating. The Firebase path marks the app as rated only after a successful write. The store path
 * marks it only if an app opens the link.
 */
package com.talnetix.faketweet.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.talnetix.faketweet.MainActivity
import com.talnetix.faketweet.R
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.databinding.RatingSheetBinding

class RatingFragment : RoundedBottomSheetDialogFragment() {
    private var _binding: RatingSheetBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RatingSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds only until the first star change replaces this listener.
        binding.ratingSubmit.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.please_select_stars), Toast.LENGTH_SHORT).show()
        }
        binding.ratingStars.setOnRatingBarChangeListener { _, rating, _ ->
            binding.ratingFeedback.visibleOrGone(rating < 4)
            // Example: 3.5 stars shows the feedback field and sends feedback, while 4.0 hides it
            // and leads to the store.
            if(rating >= 4) {
                binding.ratingSubmit.text = getString(R.string.rate_gplay)
                binding.ratingSubmit.setOnClickListener { goToGooglePlay() }
            } else {
                binding.ratingSubmit.text = getString(R.string.submit)
                binding.ratingSubmit.setOnClickListener { sendBadFeedback() }
            }
        }
    }

    private fun sendBadFeedback() {
        // Swaps the form for a spinner while the write is pending; the sheet is dismissed on
        // either outcome rather than restored.
        binding.ratingGroup.visibility = View.GONE
        binding.progressCircular.visibility = View.VISIBLE

        val database = Firebase.database.getReference("fakeTweet")
        // Each entry sits under fakeTweet, keyed by the current time in milliseconds.
        val ratingReference = database.child(System.currentTimeMillis().toString())
        // The float rating is truncated, so 3.5 stars is stored as 3.
        val rating = Rating(binding.ratingStars.rating.toInt(), binding.ratingFeedbackText.text.toString())
        // The sheet may be closed before the write ends, so the answer goes through its activity.
        val main = requireActivity() as MainActivity
        ratingReference.setValue(rating).addOnSuccessListener {
            Toast.makeText(main, main.getString(R.string.thanks_review), Toast.LENGTH_SHORT).show()
            main.sharedPreferencesManager.setAppRated()
            dismiss()
        }.addOnFailureListener {
            Toast.makeText(main, main.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun goToGooglePlay() {
        try {
            // If no app can handle the market scheme, startActivity throws and the catch below
            // runs, so setAppRated is skipped.
            val marketUri = Uri.parse("market://details?id=${activity?.packageName}")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = marketUri
            startActivity(intent)
            (activity as MainActivity).sharedPreferencesManager.setAppRated()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.market_app_not_found), Toast.LENGTH_LONG).show()
        }
    }
}
