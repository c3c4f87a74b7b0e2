/*
 * Groups a Description and a UrlX value under the description and url keys.
 */
package com.talnetix.faketweet.data.network.response.model

data class Entities(
    val description: Description,
    val url: UrlX
)
