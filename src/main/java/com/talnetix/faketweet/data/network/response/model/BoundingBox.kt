/*
 * Holds a bounding box as a type string plus doubles nested three lists deep.
 */
package com.talnetix.faketweet.data.network.response.model

data class BoundingBox(
    val coordinates: List<List<List<Double>>>,
    val type: String
)
