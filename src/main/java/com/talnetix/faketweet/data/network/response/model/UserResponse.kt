/*
 * Represents a response as a mutable ArrayList of UserResponseItem entries, with every list
 * operation.
 */
package com.talnetix.faketweet.data.network.response.model

class UserResponse : ArrayList<UserResponseItem>()
