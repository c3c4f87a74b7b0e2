/*
 * Lets the user pick the author of a tweet, either by filling in a custom profile (name, username,
 * avatar, verified badge) or by searching and tapping a listed user. The chosen User goes back to
 * the caller with the tweet id through setResult, and then the activity finishes. onCreate reads
 * the incoming tweet to prefill the form, wires the views and observes the view model's LiveData
 * for saved users, search results, loading and errors. The avatar picked with ImagePicker comes
 * back in onActivityResult and is stored in userCustom. Saving profiles for later is limited
 * unless ads were removed.
 */
package com.talnetix.faketweet.view.search_user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talnetix.faketweet.R
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.databinding.FragmentSearchUserBinding
import com.talnetix.faketweet.domain.model.MainTweet
import com.talnetix.faketweet.domain.model.User
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.search_user.adapter.UserAdapter
import com.talnetix.faketweet.view.search_user.adapter.UserListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchUserActivity : Hilt_SearchUserActivity(), UserListener {
    /**
     * Set in onCreate; reading binding before that throws, because the getter uses !!.
     */
    private var _binding: FragmentSearchUserBinding? = null
    private lateinit var userAdapter: UserAdapter
    private lateinit var savedUserAdapter: UserAdapter
    /**
     * Only assigned in onResume, so it must not be read before the first onResume; the save click
     * reads it.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * True when the incoming user already had a non-blank name. It changes the save button label
     * and skips the saved-profile limit.
     */
    private var editUser = false
    private val binding: FragmentSearchUserBinding
        get() = _binding!!

    var typeCreator = 0 // 0 = Custom 1 = Search
    /**
     * Built from the form and returned to the caller; its id is copied from the incoming tweet's
     * user.
     */
    private var userCustom = User(username = "", name = "", imageUrl = null, verified = 0)
    /**
     * Overwritten from the extras and passed back unchanged as "id".
     */
    private var tweetId = -1
    private val viewModel: SearchUserViewModel by viewModels()
    private var mainTweet: MainTweet = MainTweet()
    /**
     * Holds the last trimmed query sent, so the same query twice triggers only one search.
     */
    var lastQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentSearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getBundleData runs after inflation because it writes to binding. initObservables comes
        // after initViews because its observers submit to adapters that initViews creates.
        getBundleData()
        initAds()
        initViews()
        initObservables()
    }

    override fun onResume() {
        super.onResume()
        sharedPreferencesManager = SharedPreferencesManager(this)
    }

    private fun getBundleData() {
        // A missing "Tweet" parcelable throws here; a missing "TweetId" reads as 0 through
        // getInt's default.
        mainTweet = intent.extras?.getParcelable("Tweet")!!
        tweetId = intent.extras?.getInt("TweetId")!!
        mainTweet.user?.let {
            Utils.log("user id: " + it.id + "   tweetID " + tweetId)
            userCustom.id = it.id
            Utils.log("user: " + it.imageUrl)
            // The string "null" counts as no image as well, so such users get the default
            // drawable.
            if (it.imageUrl != null && it.imageUrl.toString() != "null"){
                userCustom.imageUrl = it.imageUrl
                Glide.with(binding.profileImage)
                    .load(it.imageUrl).into(binding.profileImage)
            }else{
                Glide.with(binding.profileImage).load(R.drawable.default_profile).into(binding.profileImage)
            }
            binding.verified.isChecked = it.verified > 0
            binding.verifiedGroup.visibleOrGone(it.verified > 0)
            // A value of 1 selects blue and any other value selects gold; the group stays hidden
            // when the value is 0.
            binding.verifiedGroup.check(if(it.verified == 1) R.id.verified_blue else R.id.verified_gold)
            // The "@" is stripped for editing because saving adds it back, so "@abc" shows as
            // "abc" and is saved as "@abc".
            binding.profileCustomUsername.setText(it.username.replace("@",""))
            binding.profileCustomName.setText(it.name)
            editUser = !it.name.isNullOrBlank()
            binding.saveProfile.text = getString(if(editUser) R.string.update_db else R.string.save_to_db )
        }
    }

    private fun initAds(){
        // A new preferences instance is used here because sharedPreferencesManager is only set in
        // onResume.
        if (!SharedPreferencesManager(applicationContext).isAppAdsRemoved()) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun initObservables() {
        viewModel._savedUsers.observe(this){
            getSavedUsers(it)
        }
        viewModel._users.observe(this){
            getUsers(it)
        }
        viewModel._loading.observe(this){
            showLoading(it)
        }
        viewModel._error.observe(this){
            showError(it)
        }
    }

    private fun showError(error: Exception?) {
        error?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLoading(loading: Boolean) {
        // Loading hides the username section, but when loading ends it is not shown again.
        if (loading) binding.usernameConstraint.visibility = View.GONE
        binding.loadingSearch.visibleOrGone(loading)
    }

    private fun getUsers(users: List<User>) {
        userAdapter.submitList(users)
        // Calling notifyDataSetChanged after submitList forces every row to redraw.
        userAdapter.notifyDataSetChanged()
    }

    private fun getSavedUsers(users: List<User>) {
        savedUserAdapter.submitList(users)
        savedUserAdapter.notifyDataSetChanged()
    }

    /**
     * Flips between the custom form (0) and search (1), showing one set of views and hiding the
     * other. The button text names the mode it will switch to.
     */
    fun switchCreator() {
        typeCreator = if (typeCreator == 0) 1 else 0
        Utils.log("typeCreator $typeCreator")
        if (typeCreator == 0) {
            binding.customProfileButton.text = getString(R.string.select_real_user)
            binding.constraintCustomProfile.visibility = View.VISIBLE
            binding.searchConstraint.visibility = View.GONE
            binding.usernameConstraint.visibility = View.GONE
            binding.list.visibility = View.GONE
        } else {
            binding.customProfileButton.text = getString(R.string.create_custom_profile)
            binding.constraintCustomProfile.visibility = View.GONE
            binding.searchConstraint.visibility = View.VISIBLE
            binding.usernameConstraint.visibility = View.VISIBLE
            binding.list.visibility = View.VISIBLE
        }

    }

    private fun initViews() {
        binding.verified.setOnCheckedChangeListener { _, isChecked ->
            binding.verifiedGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.toolbar.setOnClickListener {
            Utils.log("users ${viewModel.getUsers()}")
        }

        binding.customProfileButton.setOnClickListener {
            switchCreator()
        }

        binding.profileImage.setOnClickListener {
            // The picked image is delivered to onActivityResult.
            ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start()

        }

        binding.saveProfile.setOnClickListener {
            userCustom.username = "@" + binding.profileCustomUsername
                .text.toString()
            userCustom.name = binding.profileCustomName.text.toString()
            // Both fields are checked before returning, so the user sees every missing field at
            // once.
            if (binding.profileCustomUsername.text.toString().isBlank()) {
                binding.profileCustomUsername.error = getString(R.string.field_required)
            }

            if (binding.profileCustomName.text.toString().isBlank()) {
                binding.profileCustomName.error =
                    getString(R.string.field_required)
            }

            // The "@" added above is removed first; otherwise an empty username would read as "@"
            // and pass.
            if (userCustom.username.removePrefix("@").isBlank() || userCustom.name.isBlank()) {
                return@setOnClickListener
            }
            // Unchecked gives 0, checked with gold gives 2, and checked with any other button
            // gives 1.
            userCustom.verified = (
                    if (binding.verified.isChecked) {
                        if (binding.verifiedGroup.checkedRadioButtonId == R.id.verified_gold) {
                            2
                        } else {
                            1
                        }
                    } else {
                        0
                    }
                    )
            if (binding.saveToUseLater.isChecked) {
                if (!sharedPreferencesManager.isAppAdsRemoved()) {
                    // With ads active, a new save is blocked once two or more users are saved:
                    // itemCount 1 allows a save, 2 opens the dialog. Edits skip this limit.
                    // Returning keeps the activity open and sets no result.
                    if (savedUserAdapter.itemCount > 1 && !editUser) {
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.limit_saving_exceeded))
                            .setMessage(getString(R.string.limit_exceeded_message))
                            .setPositiveButton(getString(R.string.get_pro_version)) { _, _ ->
                                openNoAdsActivity()
                            }
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                        return@setOnClickListener
                    }
                }
                // The save is not awaited; the result is set and the activity finishes right after
                // the call.
                viewModel.saveUser(userCustom) { Utils.log("User saved") }
            }
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("User", userCustom)
                    .putExtra("id", tweetId)
            )
            finish()
        }
        binding.search.setOnClickListener {
            // Unlike the submit listener this path has no length check, but the button is only
            // visible once the query has at least 3 characters.
            val searchUser = binding.searchUser.query.toString()
            if (lastQuery != searchUser.trim()) {
                lastQuery = searchUser.trim()
                viewModel.searchUser(searchUser.trim())
            }
        }
        userAdapter = UserAdapter(this)
        savedUserAdapter = UserAdapter(this)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.list.adapter = userAdapter
        binding.savedUsers.adapter = savedUserAdapter

        val searchText = binding.searchUser
            .findViewById<AutoCompleteTextView?>(R.id.search_src_text)
        val sv = SearchQueryListener(searchText)
        binding.searchUser.setOnQueryTextListener(sv)

    }

    /**
     * Implements both the platform and the AppCompat listener interfaces; binding.searchUser is
     * the AppCompat SearchView.
     */
    private inner class SearchQueryListener(private val searchText: AutoCompleteTextView?)
        : android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener{
        override fun onQueryTextSubmit(query: String?): Boolean {
            query?.let {
                // Length is measured before trimming, so " ab" passes and searches "ab", while
                // "ab" shows the error.
                if (it.length >= 3) {
                    if (lastQuery != it.trim()) {
                        lastQuery = it.trim()
                        viewModel.searchUser(it.trim())
                    }
                    searchText!!.error = null
                } else {
                    searchText!!.error = "Introduce at least 3 characters"
                }
            }
            // Returning false leaves the SearchView's default submit handling in place.
            return false
        }

        /**
         * Toggles the search button so it is only visible at 3 or more characters; INVISIBLE keeps
         * its layout space.
         */
        override fun onQueryTextChange(newText: String?): Boolean {
            newText?.let {
                if (it.length >= 3) {
                    binding.search.visibility = View.VISIBLE
                } else {
                    binding.search.visibility = View.INVISIBLE
                }
            }
            return false
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked. On RESULT_OK, data must carry the picked URI, which is shown
        // and stored in userCustom.
        when (resultCode) {
            RESULT_OK -> {
                val uri: Uri = data?.data!!
                binding.profileImage.setImageURI(uri)
                userCustom.imageUrl = uri
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openNoAdsActivity() {
        startActivity(Intent(this, NoAdsActivity::class.java))
    }

    /**
     * Tapping a listed user returns it straight away with the same extras as a saved custom
     * profile, skipping the form.
     */
    override fun contentClickListener(user: User) {
        Utils.log("contentClickListener ${user.id}")
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("User", user)
                .putExtra("id", tweetId)
        )
        finish()
    }

    override fun deleteUser(idUser: Long) {
        Utils.log("deleteUser $idUser")
        // Deletion is passed to the view model with a callback that only logs.
        viewModel.deleteUser(idUser) { Utils.log("User deleted") }
    }

}
