package com.talnetix.faketweet.data.network.response.model

/**
 * The status a retweet repeats; no field of it is read.
 */
class RetweetedStatus
