/*
 * Declares a Retrofit GET endpoint that searches users by query q, capped at count results, and
 * returns the raw HTTP response.
 */
package com.talnetix.faketweet.data.network.datasource

import com.talnetix.faketweet.data.network.response.model.UserResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TwitterApiInterface {
    @GET("/1.1/users/search.json")
    suspend fun getUserProfiles(
        @Query("q") q: String,
        @Query("count") count: Int
    ): Response<List<UserResponseItem>>
}
