/*
 * Builds the navigation actions leaving FakeTweetFragment; the private constructor makes the
 * companion functions the only way in.
 */
package com.talnetix.faketweet.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talnetix.faketweet.R

class FakeTweetFragmentDirections private constructor() {
  private data class Ediprofile(
    val profile: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.ediprofile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under "profile", the same key that EditProfileFragmentArgs reads
        // back.
        result.putInt("profile", this.profile)
        return result
      }
  }

  companion object {
    fun ediprofile(profile: Int = 1): NavDirections = Ediprofile(profile)

    fun actionFakeTweetFragmentToEditContentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fakeTweetFragment_to_editContentFragment)
  }
}
