package com.talnetix.faketweet.view.adapter

import com.talnetix.faketweet.domain.model.Tweet

/**
 * Row callbacks of TwitterResponseAdapter; each hands over the reply whose control was tapped.
 */
interface TweetListener {
    fun contentClickListener(tweet: Tweet)
    fun likeClickListener(tweet: Tweet)
    fun RTClickListener(tweet: Tweet)
    fun addReply(tweet: Tweet)
    fun updateProfileListener(tweet: Tweet)
    fun deleteTweet(tweet: Tweet)
}
