/*
 * Runs the user search on the IO dispatcher and logs the raw response. It then maps each returned
 * item to a domain User. The result is Success with that list, or GenericError carrying the HTTP
 * status code and the error body text.
 */
package com.talnetix.faketweet.data.network.repository

import android.net.Uri
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.data.network.datasource.TwitterApiInterface
import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.model.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TwitterRepositoryImpl @Inject constructor(
    private val twitterApiInterface: TwitterApiInterface
) : TwitterRepository {

    override suspend fun getUserProfiles(username: String, count: Int): ResultWrapper<List<User>> {
        return withContext(Dispatchers.IO) {
            val response = twitterApiInterface.getUserProfiles(username, count)
            Utils.log(response.toString())
            if (response.isSuccessful) {
                // A successful response with a null body yields an empty list. Handles get an @
                // prefix, so screen_name jack becomes @jack, and verified is set to 0 for every
                // user.
                val userProfiles = response.body()?.map {
                    User(
                        name = it.name,
                        username = "@${it.screen_name}",
                        imageUrl = Uri.parse(it.profile_image_url),
                        verified = 0
                    )
                } ?: emptyList()

                ResultWrapper.Success(userProfiles)
            } else {
                ResultWrapper.GenericError(
                    code = response.code(),
                    error = Exception(response.errorBody()?.string())
                )
            }
        }
    }
}
