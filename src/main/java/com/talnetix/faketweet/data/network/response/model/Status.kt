/*
 * Holds one status record as an immutable value: its text, timestamps, counts, reply identifiers
 * and a nested RetweetedStatus. Fields typed Any accept a value of any type.
 */
package com.talnetix.faketweet.data.network.response.model

/**
 * As a data class, equality and hashing compare all twenty-two properties, and copy can change
 * single fields.
 */
data class Status(
    val contributors: Any,
    val coordinates: Any,
    val created_at: String,
    val favorite_count: Int,
    val favorited: Boolean,
    val geo: Any,
    val id: Long,
    val id_str: String,
    val in_reply_to_screen_name: String,
    val in_reply_to_status_id: Long,
    val in_reply_to_status_id_str: String,
    val in_reply_to_user_id: Long,
    val in_reply_to_user_id_str: String,
    val is_quote_status: Boolean,
    val lang: String,
    val place: Any,
    val retweet_count: Int,
    val retweeted: Boolean,
    val retweeted_status: RetweetedStatus,
    val source: String,
    val text: String,
    val truncated: Boolean
)
