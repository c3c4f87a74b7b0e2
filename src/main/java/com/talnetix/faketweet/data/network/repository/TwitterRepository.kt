/*
 * Contract for fetching user profiles that match a username, with the outcome wrapped in a
 * ResultWrapper.
 */
package com.talnetix.faketweet.data.network.repository

import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.model.User

interface TwitterRepository {
    suspend fun getUserProfiles(username: String, count: Int): ResultWrapper<List<User>>
}
