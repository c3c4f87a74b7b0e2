/*
 * Builds and edits a mock social-media post on screen: a main post with author, text, optional
 * image, date, hour and counters, plus a list of replies held in tweetsReply and drawn by
 * TwitterResponseAdapter. Taps on the main post or on a reply open EditTweetActivity or
 * SearchUserActivity for a result. Each request carries a MainTweet and a "TweetId" extra, which
 * is -1 for the main post or the reply's id. onActivityResult reads an "id" extra back and applies
 * the returned data either to that reply or to the main post and mainTweet. mainTweet survives
 * recreation through the saved bundle, while tweetsReply and numComment are not saved.
 * SharedViewModel observers, banner and interstitial ads, and a theme selector that recreates the
 * activity share the screen.
 */
package com.talnetix.faketweet.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.talnetix.faketweet.MainActivity
import com.talnetix.faketweet.R
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.ViewExtensions.Companion.higlightHashtags
import com.talnetix.faketweet.ViewExtensions.Companion.setNotVerified
import com.talnetix.faketweet.ViewExtensions.Companion.setVerified
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.data.SharedPreferencesManager
import com.talnetix.faketweet.databinding.FragmentFakeTweetBinding
import com.talnetix.faketweet.domain.model.MainTweet
import com.talnetix.faketweet.domain.model.Tweet
import com.talnetix.faketweet.domain.model.User
import com.talnetix.faketweet.view.adapter.SelectorAdapter
import com.talnetix.faketweet.view.adapter.TweetListener
import com.talnetix.faketweet.view.adapter.TwitterResponseAdapter
import com.talnetix.faketweet.view.edit_tweet.EditTweetActivity
import com.talnetix.faketweet.view.search_user.SearchUserActivity
import com.talnetix.faketweet.view.tooltips.TooltipUtils
import com.talnetix.faketweet.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import androidx.appcompat.widget.AppCompatTextView

/**
 * The fragment is also the TweetListener handed to TwitterResponseAdapter, so every reply-row
 * action lands in the Adapter region at the end of the class.
 */
@AndroidEntryPoint
class FakeTweetFragment : Hilt_FakeTweetFragment(), TweetListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * profile pick from a content edit.
     */
    companion object {
        private const val GET_PROFILE = 10023
        private const val EDIT_TWEET = 10024
    }

    /**
     * Source of reply ids: it starts at 0 and is post-incremented by each of the three paths that
     * create replies, so it only grows and is never read back from the list.
     */
    private var numComment = 0
    /**
     * Every change to this list is followed by a notify call on responseAdapter with a position
     * taken from this list, so list order and adapter positions are treated as the same thing.
     */
    private val tweetsReply = mutableListOf<Tweet>()
    private val sharedViewModel: SharedViewModel by viewModels()
    private var _binding: FragmentFakeTweetBinding? = null

    /**
     * Throws if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private lateinit var responseAdapter: TwitterResponseAdapter
    private lateinit var selectorAdapter: SelectorAdapter
    private var navController: NavController? = null
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Current state of the main post, written to the "tweet" bundle key and sent as the "Tweet"
     * extra whenever the main post, not a reply, is edited or given a profile.
     */
    private var mainTweet: MainTweet = MainTweet(content = "")

    /**
     * Set only in onAdLoaded and cleared on a failed load, so while it is null the show calls in
     * openEditContent and openSearchProfile do nothing.
     */
    private var mInterstitialAd: InterstitialAd? = null


    /**
     * Runs before onCreateView, so the binding is inflated through a ContextThemeWrapper carrying
     * the saved theme style; that is how a theme chosen in the selector takes effect after the
     * activity is recreated.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        return layoutInflater.cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                sharedPreferencesManager.theme
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFakeTweetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        setHasOptionsMenu(true)
        lifecycle.addObserver(sharedViewModel)

        // Order matters: initViews reads the theme from sharedPreferencesManager, and
        // initResponseList must create responseAdapter here because onViewStateRestored, which
        // runs after this method, calls loadSavedTweet and that uses responseAdapter.setNickMain.
        initViews()
        initIcons()
        initObservable()
        initListeners()
        initDate()
        initResponseList()

        // bannerSpace is given the smart banner's height up front so the room exists before adView
        // fills it; initAds hides it when ads are removed or once the interstitial has loaded.
        val height = AdSize.SMART_BANNER.getHeightInPixels(requireContext())
        binding.bannerSpace.layoutParams.height = height

    }

    /**
     * initAds runs on every resume, including each return from the edit and search screens, so a
     * fresh interstitial load starts each time.
     */
    override fun onResume() {
        super.onResume()
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        initAds()
    }

    /**
     * Stores the selected position through MainActivity, which requires that activity as host,
     * then recreates it so onGetLayoutInflater inflates again with the stored theme.
     */
    private fun setTheme(theme: Int) {
        (requireActivity() as MainActivity).saveTheme(theme)
        requireActivity().recreate()
    }

    /**
     * A null user leaves name, nick and picture as they are. verified maps as 0 to not verified, 1
     * to setVerified(false) and 2 to setVerified(true). A null imageUri hides the media view.
     */
    private fun loadSavedTweet(tweet: MainTweet) {
        binding.content.higlightHashtags(tweet.content)
        tweet.user?.let { user ->
            binding.name.text = user.name
            binding.nick.text = user.username
            user.imageUrl?.let {
                Glide.with(requireActivity())
                    .load(it)
                    .circleCrop()
                    .into(binding.profileImage)
            }
            binding.chooseProfile.visibility = View.GONE
            responseAdapter.setNickMain(user.username)
            if (user.verified > 0) {
                binding.name.setVerified(user.verified == 2)
            } else {
                binding.name.setNotVerified()
            }
        }
        tweet.imageUri?.let {
            binding.media.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(it)
                .transform(CenterCrop(), RoundedCorners(24))
                .into(binding.media)

        } ?: run {
            binding.media.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("tweet", mainTweet)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // There is no bundle on first creation, so this also sets the starting content from the
        // string resource; the restored or default tweet replaces mainTweet before it is drawn.
        var savedTweet = savedInstanceState?.getParcelable<MainTweet>("tweet")
        if (savedTweet == null) {
            savedTweet = MainTweet(
                content = getString(R.string.tweet_user_content)
            )
        }
        mainTweet = savedTweet
        loadSavedTweet(savedTweet)
    }

    private fun initViews() {
        // Selector positions 0 to 2 label the three themes, and the chosen position itself is
        // passed to setTheme.
        val map = mapOf(
            0 to getString(R.string.theme_light),
            1 to getString(R.string.theme_dark_dim),
            2 to getString(R.string.theme_lights_out)
        )
        selectorAdapter = SelectorAdapter(map) {
            setTheme(it)
            Utils.log("selected adapter $it")
        }
        // Maps the stored style back to a position, for example AppTheme_LightsOut gives 2; any
        // style other than the two named ones gives 0.
        val checkedValue = when (sharedPreferencesManager.theme) {
            R.style.AppTheme_DarkDim -> {
                1
            }
            R.style.AppTheme_LightsOut -> {
                2
            }
            else -> 0
        }
        selectorAdapter.setCheckedPosition(checkedValue)

        binding.themeList.adapter = selectorAdapter
    }

    private fun  initIcons() {
        Glide.with(this)
            .load(R.drawable.default_profile)
            .circleCrop()
            .into(binding.profileImage)
    }

    /**
     * The adapter gets this fragment as its listener, and its row callbacks change tweetsReply
     * directly.
     */
    private fun initResponseList() {
        responseAdapter = TwitterResponseAdapter(this)
        binding.tweetReplyList.apply {
            responseAdapter.setTweets(tweetsReply)
            adapter = responseAdapter
        }
    }

    private fun initAds() {
        // With ads removed, both the banner and its reserved space are hidden and no ad request is
        // made.
        if (sharedPreferencesManager.isAppAdsRemoved()) {
            binding.adView.visibility = View.GONE
            binding.bannerSpace.visibility = View.GONE
        } else {
            // Requests from the listed device id are served test ads.
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("CA882FE35F2985F1E0304AFDF132D4B4"))
                .build()
            MobileAds.setRequestConfiguration(configuration)

            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            // The interstitial loads asynchronously with the ad unit id from resources; once
            // loaded it is kept for the next edit or profile tap, and the reserved banner space is
            // hidden.
            InterstitialAd.load(requireContext(), getString(R.string.interstitialAd), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Utils.log(" onAdFailedToLoad " + adError.message)
                    mInterstitialAd = null
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Utils.log(" onAdLoaded")
                    binding.bannerSpace.visibility = View.GONE
                    mInterstitialAd = interstitialAd
                }
            })
            // The banner in adView is requested separately with its own AdRequest.
            val adRequest2 = com.google.android.gms.ads.AdRequest.Builder().build()
            binding.adView.loadAd(adRequest2)
        }
    }

    private fun initDate() {
        // Shows the current moment: the date as day without leading zero, short month name in the
        // default locale and two-digit year.
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("d MMM yy", Locale.getDefault())
        // 24-hour time, as the hour picker writes it.
        val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.hour.text = hourFormat.format(cal.time)
        binding.date.text = dateFormat.format(cal.time)
    }

    /**
     * Public toggle for the editing controls: it hides the add-reply button, the banner and the
     * theme selector, and passes the same request to the adapter for its per-reply controls.
     * showCustomOptions restores exactly this set, but not bannerSpace.
     */
    fun hideCustomOptions() {
        binding.buttonAddReply.visibility = View.GONE
        binding.adView.visibility = View.GONE
        binding.themeConstraint.visibility = View.GONE
        responseAdapter.hideCustomOptions()
    }

    fun showCustomOptions() {
        binding.themeConstraint.visibility = View.VISIBLE
        binding.buttonAddReply.visibility = View.VISIBLE
        binding.adView.visibility = View.VISIBLE
        responseAdapter.showCustomOptions()
    }

    private fun initListeners() {
        binding.buttonAddReply.setOnClickListener {
            // The first reply is always allowed. Once one exists, a new one needs either
            // isAdViewed or removed ads; otherwise MainActivity shows its ad alert and nothing is
            // added. With an empty list a reply is added; with one reply and neither flag set, the
            // alert appears.
            if (tweetsReply.size >= 1 && !sharedPreferencesManager.isAdViewed && !sharedPreferencesManager.isAppAdsRemoved()) {
                (requireActivity() as MainActivity).showAlertAd()
                return@setOnClickListener
            }
            // Every reply takes the next number of numComment, so no two replies share an id, even
            // after a deletion.
            tweetsReply.add(
                Tweet(
                    id = numComment++,
                    name = "Reply",
                    nick = "@reply" + tweetsReply.size,
                    content = "Press here to edit your reply content #hastagSample",
                    verified = 0,
                    likes = 150,
                    rt = 25,
                    views = 45,
                    youLike = false,
                    youRt = false,
                    replying = false,
                    replied = false
                )
            )
            // The new reply was appended, so its position is the last index.
            responseAdapter.notifyItemInserted(tweetsReply.size - 1)
        }

        binding.chooseProfile.setOnClickListener {
            openSearchProfile()
        }
        binding.nick.setOnClickListener {
            openSearchProfile()
        }
        binding.name.setOnClickListener {
            openSearchProfile()
        }
        binding.content.setOnClickListener {
            openEditContent()
        }
        binding.profileImage.setOnClickListener {
            openSearchProfile()
        }
        binding.media.setOnClickListener {
            openEditContent()
        }

        // Same ad gate and id rule as buttonAddReply; only the default name, content and views
        // differ.
        binding.comment1.setOnClickListener {
            if (tweetsReply.size >= 1 && !sharedPreferencesManager.isAdViewed
                && !sharedPreferencesManager.isAppAdsRemoved()) {
                (requireActivity() as MainActivity).showAlertAd()
                return@setOnClickListener
            }
            tweetsReply.add(
                Tweet(
                    id = numComment++,
                    name = getString(R.string.reply),
                    nick = "@reply" + tweetsReply.size,
                    content = getString(R.string.tweet_user_content),
                    verified = 0,
                    likes = 150,
                    rt = 25,
                    views = 34,
                    youLike = false,
                    youRt = false,
                    replying = false,
                    replied = false
                )
            )
            responseAdapter.notifyItemInserted(tweetsReply.size - 1)
        }

        // The tapped view is handed to the picker so the picker can write its choice into it; the
        // cast requires these views to be AppCompatTextView.
        binding.date.setOnClickListener {
            Utils.openDateSelector(requireContext(), it as AppCompatTextView).show()
        }

        binding.hour.setOnClickListener {
            Utils.openHourSelector(requireContext(), it as AppCompatTextView).show()
        }

        // Toggles the retweeted state and shows the retweeted banner group only while it is
        // selected.
        binding.rt1.setOnClickListener {
            binding.rt1.isSelected = !binding.rt1.isSelected
            if (binding.rt1.isSelected)
                binding.youRetweteedGroup.visibility = View.VISIBLE
            else binding.youRetweteedGroup.visibility = View.GONE
        }
        binding.like1.setOnClickListener {
            binding.like1.isSelected = !binding.like1.isSelected
        }

    }

    /**
     * With no tweet the edit targets the main post: TweetId is -1 and mainTweet is sent. For a
     * reply its id is sent, and a MainTweet is built from it whose user is null when the reply has
     * no profileImage. Any loaded interstitial is shown before the edit screen starts.
     */
    private fun openEditContent(tweet: Tweet? = null) {
        Utils.log("openEditContent" + tweet?.id)
        mInterstitialAd?.show(requireActivity())
        val intent = Intent(requireActivity(), EditTweetActivity::class.java)
        intent.putExtra("TweetId", tweet?.id ?: -1)
        intent.putExtra("Tweet",
            tweet?.let {
                if (tweet.profileImage == null) {
                    MainTweet(
                        user = null,
                        content = it.content,
                        imageUri = it.contentImage
                    )
                } else {
                    MainTweet(
                        user = User(
                            name = it.name,
                            username = it.nick,
                            imageUrl = it.profileImage,
                            verified = it.verified
                        ),
                        content = it.content,
                        imageUri = it.contentImage
                    )
                }
            } ?: mainTweet
        )
        startActivityForResult(intent, EDIT_TWEET)
    }

    /**
     * Builds the same MainTweet as openEditContent does; the local mainTweet hides the field, so
     * this.mainTweet is the fallback for the main post.
     */
    private fun openSearchProfile(tweet: Tweet? = null) {
        mInterstitialAd?.show(requireActivity())
        val mainTweet = tweet?.let {
            if (tweet.profileImage == null) {
                MainTweet(
                    user = null,
                    content = it.content,
                    imageUri = it.contentImage
                )
            } else {
                MainTweet(
                    user = User(
                        name = it.name,
                        username = it.nick,
                        imageUrl = it.profileImage,
                        verified = it.verified
                    ),
                    content = it.content,
                    imageUri = it.contentImage
                )
            }

        } ?: this.mainTweet

        val intent = Intent(requireActivity(), SearchUserActivity::class.java)
        intent.putExtra("Tweet", mainTweet)
        intent.putExtra("TweetId", tweet?.id ?: -1)
        startActivityForResult(intent, GET_PROFILE)
    }

    private fun openRecomendedApp() {
        val packageName = "com.talnetix.twittervideodownloader"

        val uriBuilder = Uri.parse("https://play.google.com/store/apps/details")
            .buildUpon()
            .appendQueryParameter("id", packageName)
            .appendQueryParameter("launch", "true")
        uriBuilder.appendQueryParameter("referrer", "fake_tweet")
        val marketIntent = Intent(Intent.ACTION_VIEW).apply {
            data = uriBuilder.build()
        }
        startActivity(marketIntent)
    }

    /**
     * Shows the user-details tooltip above the name after a 100 ms delay, posted from the
     * observer's thread.
     */
    private fun showFAQ() {
        Handler().postDelayed({
            TooltipUtils.getUserDetails(requireContext()).showAlignTop(binding.name)
        }, 100)

    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with each new view.
     */
    private fun initObservable() {

        sharedViewModel.showHelp.observe(viewLifecycleOwner) {
            if (it) showFAQ()
        }

        sharedViewModel.name.observe(viewLifecycleOwner) {
            // An empty name brings back the choose-profile prompt.
            binding.chooseProfile.visibleOrGone(it.isEmpty())
            binding.name.text = it
        }

        sharedViewModel.message.observe(viewLifecycleOwner) {
            binding.content.higlightHashtags(it)
        }

        sharedViewModel.image.observe(viewLifecycleOwner) {
            binding.media.visibleOrGone(it)
        }

        sharedViewModel.translate.observe(viewLifecycleOwner) {
            if (it) {
                binding.translateConstraint.visibility = View.VISIBLE
            } else {
                binding.translateConstraint.visibility = View.GONE
            }
        }

        sharedViewModel.translateContent.observe(viewLifecycleOwner) {
            // Null or empty translated text is ignored, so the previous translation stays on
            // screen.
            if (it == null || it.isEmpty()) return@observe
            binding.translateContent.higlightHashtags(it)
        }

        sharedViewModel.verified.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.name.setVerified()
            } else {
                binding.name.setNotVerified()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Utils.log("onActivityResult requestCode: $requestCode, resultCode: $resultCode, data: $data")
        // Results other than RESULT_OK are ignored, as are unknown request codes. In both branches
        // an "id" of -1 means the main post; any other value names a reply.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GET_PROFILE -> {
                    val user = data?.getParcelableExtra<User>("User")!!
                    val id = data.getIntExtra("id", -1)
                    // The reply is found by id, updated in place and then redrawn at the position
                    // that id now has in tweetsReply.
                    if (id != -1) {
                        tweetsReply.find {
                            it.id == id
                        }?.apply {
                            profileImage = user.imageUrl
                            name = user.name
                            nick = user.username
                            verified = user.verified
                        }
                        val index = tweetsReply.indexOfFirst {
                            it.id == id
                        }
                        responseAdapter.notifyItemChanged(index)
                    } else {
                        binding.name.text = user.name
                        binding.nick.text = user.username
                        Utils.log("user.imageUrl: ${user.imageUrl} isNullOrEmpty: ${user.imageUrl.toString().isEmpty()}")
                        // A null imageUrl turns into the text "null" through toString, so both
                        // that and an empty string fall back to the default profile drawable.
                        if (user.imageUrl.toString().isEmpty() || user.imageUrl.toString() == "null") {
                            Glide.with(requireActivity())
                                .load(R.drawable.default_profile)
                                .circleCrop()
                                .into(binding.profileImage)
                        } else {
                            Glide.with(requireActivity())
                                .load(user.imageUrl)
                                .circleCrop()
                                .into(binding.profileImage)
                        }
                        binding.chooseProfile.visibility = View.GONE
                        responseAdapter.setNickMain(user.username)
                        // Here any verified value above 1 gives setVerified(true), 1 gives
                        // setVerified(false) and 0 clears the badge.
                        if (user.verified > 0) {
                            binding.name.setVerified(user.verified > 1)
                        } else {
                            binding.name.setNotVerified()
                        }
                        // Storing the user on mainTweet lets the profile survive recreation and be
                        // sent along with later edits of the main post.
                        mainTweet.user = user
                    }
                }
                // For the main post the returned MainTweet replaces mainTweet entirely. Retweet
                // and like groups are hidden when their count is 0, while views is always shown.
                // Likes and retweets are also passed to sharedViewModel.
                EDIT_TWEET -> {
                    val tweetContent = data?.getParcelableExtra<MainTweet>("Tweet")!!
                    val id = data.getIntExtra("id", -1)
                    // For a reply only content, image and the three counters are copied; its
                    // author fields stay as they are.
                    if (id != -1) {
                        tweetsReply.find {
                            it.id == id
                        }?.apply {
                            content = tweetContent.content
                            contentImage = tweetContent.imageUri
                            likes = tweetContent.likesNum
                            rt = tweetContent.rtNum
                            views = tweetContent.viewsNum
                        }
                        val index = tweetsReply.indexOfFirst {
                            it.id == id
                        }
                        responseAdapter.notifyItemChanged(index)
                    } else {

                        binding.rtGroup.visibleOrGone(tweetContent.rtNum != 0)
                        binding.rtNum.text = Utils.formatNum(tweetContent.rtNum)
                        sharedViewModel.setLikes(tweetContent.likesNum)
                        sharedViewModel.setRT(tweetContent.rtNum)
                        binding.likesGroup.visibleOrGone(tweetContent.likesNum != 0)
                        binding.likesNum.text = Utils.formatNum(tweetContent.likesNum)
                        binding.viewsNum.text = Utils.formatNum(tweetContent.viewsNum)
                        mainTweet = tweetContent
                        binding.content.higlightHashtags(mainTweet.content)
                        tweetContent.imageUri?.let {
                            binding.media.visibility = View.VISIBLE
                            Glide.with(requireActivity())
                                .load(it)
                                .transform(CenterCrop(), RoundedCorners(24))
                                .into(binding.media)

                        } ?: run {
                            binding.media.visibility = View.GONE
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun setAllOnClickListener(parentLayout: Group, listener: View.OnClickListener?) {
        for (id in parentLayout.referencedIds) {
            parentLayout.rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(sharedViewModel)
        super.onDestroy()
    }

    //region Adapter
    override fun contentClickListener(tweet: Tweet) {
        openEditContent(tweet)
    }

    /**
     * Likes and retweets are toggled on the Tweet object itself, and then every row is redrawn.
     */
    override fun likeClickListener(tweet: Tweet) {
        tweet.youLike = !tweet.youLike
        responseAdapter.notifyDataSetChanged()
    }

    override fun RTClickListener(tweet: Tweet) {
        tweet.youRt = !tweet.youRt
        responseAdapter.notifyDataSetChanged()
    }

    override fun addReply(tweet: Tweet) {
        // The parent is looked up by its id, as ids stop matching positions after a deletion.
        val parent = tweetsReply.indexOfFirst { it.id == tweet.id }
        if (parent != -1) {
            tweetsReply[parent].replied = true
            responseAdapter.notifyItemChanged(parent)
        }

        // The new reply is appended at the end with replying set and replyingId pointing at its
        // parent, so deleteTweet can later clear the parent's replied flag. Unlike the buttons,
        // this path has no ad gate.
        tweetsReply.add(
            Tweet(
                id = numComment++,
                name = getString(R.string.reply),
                nick = "@reply" + tweetsReply.size,
                content = getString(R.string.tweet_user_content),
                verified = 0,
                likes = 150,
                rt = 25,
                views = 2343,
                youLike = false,
                youRt = false,
                replying = true,
                replied = false,
                replyingId = tweet.id
            )
        )
        responseAdapter.notifyItemInserted(tweetsReply.size - 1)
    }

    override fun updateProfileListener(tweet: Tweet) {
        openSearchProfile(tweet)
    }

    /**
     * The position is taken before removal so notifyItemRemoved gets the row's old position. A
     * replyingId of -1 skips the parent step; otherwise the parent with that id has its replied
     * flag cleared and its row redrawn.
     */
    override fun deleteTweet(tweet: Tweet) {
        val index = tweetsReply.indexOfFirst {
            it.id == tweet.id
        }
        if (tweet.replyingId != -1) {
            tweetsReply.find {
                it.id == tweet.replyingId
            }?.replied = false
            responseAdapter.notifyItemChanged(tweetsReply.indexOfFirst { it.id == tweet.replyingId })
        }
        tweetsReply.remove(tweet)
        responseAdapter.notifyItemRemoved(index)
    }

    //endregion
}
