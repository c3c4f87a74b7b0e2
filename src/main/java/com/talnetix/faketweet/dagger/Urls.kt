package com.talnetix.faketweet.dagger

class Urls {
    companion object {
        /**
         * The Retrofit base URL. Endpoint paths in TwitterApiInterface resolve against this host.
         * The setting (system property) BASE_URL_SETTING points the app at another server.
         */
        const val BASE_URL_SETTING = "faketweet.api.baseUrl"
        val BASE_URL: String
            get() = System.getProperty(BASE_URL_SETTING) ?: "https://api.twitter.com"
    }
}
