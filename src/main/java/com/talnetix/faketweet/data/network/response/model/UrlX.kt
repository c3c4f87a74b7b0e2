/*
 * Wraps a list of Url values in one object.
 */
package com.talnetix.faketweet.data.network.response.model

data class UrlX(
    val urls: List<Url>
)
