/*
 * Holds the list of Url values that Entities exposes as its description.
 */
package com.talnetix.faketweet.data.network.response.model

data class Description(
    val urls: List<Url>
)
