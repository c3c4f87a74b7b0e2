/*
 * Holds one star count and its written review, stored as a Firebase value.
 */
package com.talnetix.faketweet.view

data class Rating(
    val ratingNum: Int,
    val review: String
) {
}
