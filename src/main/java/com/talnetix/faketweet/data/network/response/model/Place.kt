/*
 * Describes a place: names, country and country code, id, URL, place type, a BoundingBox,
 * Attributes, and an untyped contained_within list.
 */
package com.talnetix.faketweet.data.network.response.model

data class Place(
    val attributes: Attributes,
    val bounding_box: BoundingBox,
    val contained_within: List<Any>,
    val country: String,
    val country_code: String,
    val full_name: String,
    val id: String,
    val name: String,
    val place_type: String,
    val url: String
)
