/*
 * Holds the profile argument and converts it to and from a Bundle or a SavedStateHandle, always
 * under the key "profile".
 */
package com.talnetix.faketweet.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProfileFragmentArgs(
  val profile: Int = 1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("profile", this.profile)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("profile", this.profile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __profile : Int
      // A missing key falls back to 1, so an empty Bundle yields profile 1, the same as the
      // constructor default.
      if (bundle.containsKey("profile")) {
        __profile = bundle.getInt("profile")
      } else {
        __profile = 1
      }
      return EditProfileFragmentArgs(__profile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      val __profile : Int?
      if (savedStateHandle.contains("profile")) {
        __profile = savedStateHandle["profile"]
        // A key that is present but holds null is rejected, while an absent key defaults to 1
        // below.
        if (__profile == null) {
          throw IllegalArgumentException("Argument \"profile\" of type integer does not support null values")
        }
      } else {
        __profile = 1
      }
      return EditProfileFragmentArgs(__profile)
    }
  }
}
