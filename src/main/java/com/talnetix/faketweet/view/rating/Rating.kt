/*
 * Pairs a whole-star count with review text, which the rating sheet stores.
 */
package com.talnetix.faketweet.view.rating

data class Rating(val ratingNum: Int, val review: String)
