/*
 * Binds each reply of a thread to a tweet_item row. A row gets its text, avatar, optional picture,
 * counters, thread lines and delete control, and every tap goes to the listener with that row's
 * tweet. setNickMain feeds the replying-to line for all rows. The show and hide calls flip a flag
 * on each tweet that decides whether delete is shown.
 */
package com.talnetix.faketweet.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talnetix.faketweet.R
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.ViewExtensions.Companion.higlightHashtags
import com.talnetix.faketweet.ViewExtensions.Companion.setNotVerified
import com.talnetix.faketweet.ViewExtensions.Companion.setVerified
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.databinding.TweetItemBinding
import com.talnetix.faketweet.domain.model.Tweet

/**
 * The replies under the main post. The list is the caller's own, handed over once; the caller
 * changes it and notifies. Every row control reports to the listener.
 */
class TwitterResponseAdapter(private val listener: TweetListener) :
    RecyclerView.Adapter<TwitterResponseAdapter.TweetViewHolder>() {

    /**
     * Holds the caller's list itself, so the hide and show calls write their flag into the
     * caller's tweets.
     */
    private var tweets: MutableList<Tweet> = mutableListOf()
    /**
     * Until setNickMain runs, the replying_to text gets an empty nick.
     */
    private var nickMain = ""

    fun setTweets(tweets: MutableList<Tweet>) {
        this.tweets = tweets
        notifyDataSetChanged()
    }

    /** The main post's @nick, which every reply names as the one it answers. */
    fun setNickMain(nick: String) {
        nickMain = nick
        notifyDataSetChanged()
    }

    /**
     * Each call sets the flag on every reply and redraws all rows.
     */
    fun hideCustomOptions() = setCustomOptionsHidden(true)

    fun showCustomOptions() = setCustomOptionsHidden(false)

    private fun setCustomOptionsHidden(hidden: Boolean) {
        tweets.forEach { it.hideCustomOptions = hidden }
        notifyDataSetChanged()
    }

    override fun getItemCount() = tweets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TweetViewHolder(
        TweetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        val tweet = tweets[position]
        with(holder.binding) {
            nameReply.text = tweet.name
            // verified picks the badge: 0 or less shows none, 2 calls setVerified(true), and any
            // other positive value, such as 1, calls setVerified(false).
            if (tweet.verified > 0) nameReply.setVerified(tweet.verified == 2) else nameReply.setNotVerified()
            nickReply.text = tweet.nick
            replyText.text = root.context.getString(R.string.replying_to, nickMain)
            contentReply.higlightHashtags(tweet.content)
            // A reply with no profile image shows default_profile instead, cropped to a circle
            // like a real avatar.
            Glide.with(profileImageReply).load(tweet.profileImage ?: R.drawable.default_profile)
                .circleCrop().into(profileImageReply)
            // Set on every bind because rows are recycled; a reply without a picture must hide a
            // view that another reply filled.
            media.visibleOrGone(tweet.contentImage != null)
            tweet.contentImage?.let {
                // The corner radius is 24 pixels, applied after the center crop.
                Glide.with(media).load(it).transform(CenterCrop(), RoundedCorners(24)).into(media)
            }
            rtNumReplies.text = Utils.formatNum(tweet.rt)
            likesNumReplies.text = Utils.formatNum(tweet.likes)
            viewsReplyNum.text = Utils.formatNum(tweet.views)
            // isSelected draws the retweet and like icons as active when this user has retweeted
            // or liked the reply.
            rt1Reply.isSelected = tweet.youRt
            like1Reply.isSelected = tweet.youLike
            // The line above the avatar joins a reply to its parent, the one below to its reply.
            tweetIsReply.visibleOrGone(tweet.replying)
            tweetIsReplied.visibleOrGone(tweet.replied)
            tweetDelete.visibleOrGone(!tweet.hideCustomOptions)

            // Listeners are set again on each bind, so a recycled row reports its current tweet
            // rather than the one it showed before.
            contentReply.setOnClickListener { listener.contentClickListener(tweet) }
            media.setOnClickListener { listener.contentClickListener(tweet) }
            like1Reply.setOnClickListener { listener.likeClickListener(tweet) }
            rt1Reply.setOnClickListener { listener.RTClickListener(tweet) }
            comment1Reply.setOnClickListener { listener.addReply(tweet) }
            profileImageReply.setOnClickListener { listener.updateProfileListener(tweet) }
            nameReply.setOnClickListener { listener.updateProfileListener(tweet) }
            tweetDelete.setOnClickListener { listener.deleteTweet(tweet) }
        }
    }

    class TweetViewHolder(val binding: TweetItemBinding) : RecyclerView.ViewHolder(binding.root)
}
