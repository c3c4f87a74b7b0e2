/*
 * Holds a user and makes it Parcelable; by default the id is the current time in milliseconds.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.talnetix.faketweet.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import java.sql.Timestamp

/**
 * This class holds data for an user.
 */
class User (
  var id:Long = Timestamp(System.currentTimeMillis()).time,
  var name: String,
  var username: String,
  var imageUrl: Uri? = null,
  var verified: Int
) : Parcelable{

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(name)
    parcel.writeString(username)
    parcel.writeParcelable(imageUrl, flags)
    parcel.writeInt(verified)
  }

  companion object CREATOR : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      // name and username are read with !!, so a Parcel with a null string in either place throws
      // NullPointerException.
      return User(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<Uri>(User::class.java.classLoader),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

}
