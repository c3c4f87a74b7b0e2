/*
 * Holds one tweet for display: its counters, whether the viewer retweeted or liked it, optional
 * images, and reply links to a parent tweet.
 */
package com.talnetix.faketweet.domain.model

import android.net.Uri

class Tweet (
  val id:Int,
  var name: String,
  var nick: String,
  var content: String,
  var verified: Int,
  var likes: Int = 0,
  var rt: Int = 0,
  var views: Int = 0,
  var youRt: Boolean,
  var youLike: Boolean,
  var profileImage: Uri? = null,
  var contentImage: Uri? = null,
  var replying: Boolean,
  var replied: Boolean,
  var replyingId: Int = -1, // ID of the Parent Tweet
  var hideCustomOptions: Boolean = false
)
