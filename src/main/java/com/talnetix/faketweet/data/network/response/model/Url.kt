/*
 * Holds one link in shown, expanded and raw forms, plus its indices.
 */
package com.talnetix.faketweet.data.network.response.model

data class Url(
    val display_url: String,
    val expanded_url: String,
    val indices: List<Int>,
    val url: String
)
