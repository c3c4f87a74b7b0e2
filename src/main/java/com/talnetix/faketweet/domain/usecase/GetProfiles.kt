/*
 * Use case that asks the repository for user profiles matching a username, with a fixed second
 * argument of 5.
 */
package com.talnetix.faketweet.domain.usecase

import com.talnetix.faketweet.data.network.repository.TwitterRepository
import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.model.User

import javax.inject.Inject

class GetProfiles @Inject constructor(
  private val twitterRepository: TwitterRepository
) {
  /**
   * Being an operator invoke, the use case can be called like a function.
   */
  suspend operator fun invoke(username: String): ResultWrapper<List<User>> = twitterRepository.getUserProfiles(username, 5)
}
