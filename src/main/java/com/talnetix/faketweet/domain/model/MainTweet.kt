/*
 * Holds what is needed to show a single tweet and makes it Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order. Any
 * field added, removed or moved must change on both sides at once.
 */
package com.talnetix.faketweet.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * This class is similar Tweet class, but it has necessary data to show a single tweet.
 */
const val EVERYONE= 0
const val FOLLOWERS= 1
const val MENTIONS= 2

class MainTweet(
  var user: User? = null,
  var content: String = "",
  var imageUri: Uri? = null,
  var likesNum: Int = 200,
  var rtNum: Int = 200,
  var viewsNum: Int = 500,
  var canReply: @ReplyMode Int = 5
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    user.let {
      // A leading int marks the optional user: 0 means null, and 1 is followed by the user's own
      // fields.
      if (it == null) parcel.writeInt(0)
      else {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(content)
    parcel.writeParcelable(imageUri, flags)
    parcel.writeInt(likesNum)
    parcel.writeInt(rtNum)
    parcel.writeInt(viewsNum)
    parcel.writeInt(canReply)
  }

  companion object CREATOR : Parcelable.Creator<MainTweet> {
    override fun createFromParcel(parcel: Parcel): MainTweet {
      // Arguments are read in constructor order, which matches the write order; a 0 flag means no
      // user fields are read.
      return MainTweet(
        parcel.readInt().let { if(it == 0) null else User.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readParcelable<Uri>(MainTweet::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<MainTweet?> {
      return arrayOfNulls(size)
    }
  }
}
