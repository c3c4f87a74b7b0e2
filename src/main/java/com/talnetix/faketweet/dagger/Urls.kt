package com.talnetix.faketweet.dagger

class Urls {
    companion object {
        /**
         * The Retrofit base URL. Endpoint paths in TwitterApiInterface resolve against this host.
         */
        const val BASE_URL = "https://api.twitter.com"
    }
}
