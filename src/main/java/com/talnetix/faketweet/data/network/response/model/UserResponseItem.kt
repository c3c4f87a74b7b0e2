package com.talnetix.faketweet.data.network.response.model

/**
 * One user of the users search answer; the names are the response's snake_case keys.
 */
data class UserResponseItem(
    val name: String,
    val screen_name: String,
    val profile_image_url: String
)
