/*
 * OkHttp interceptor that signs each outgoing request with fixed consumer and access credentials.
 * signRequest builds the oauth fields and collects them with the query and form parameters. It
 * then signs the resulting base string with HMAC-SHA1 and writes the Authorization header. Builder
 * checks that all four credentials are set before construction.
 */
package unnamed

import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs every request with OAuth 1.0a HMAC-SHA1: an `Authorization: OAuth ...` header carrying the
 * consumer key, the access token, a nonce, a timestamp and the signature over the method, the
 * base URL and the sorted, percent-encoded query, form and oauth parameters.
 */
class Oauth1SigningInterceptor internal constructor(
    private val consumerKey: String,
    private val consumerSecret: String,
    private val accessToken: String,
    private val accessSecret: String,
    private val nonce: () -> String = {
        ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    },
    private val timestamp: () -> Long = { System.currentTimeMillis() / 1000 }
) : Interceptor {

    // The request is signed per call, so each request gets a fresh nonce and timestamp.
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(signRequest(chain.request()))

    private fun signRequest(request: Request): Request {
        // A sorted map, so the header lists keys in order and oauth_signature, added later, lands
        // in its sorted place.
        val oauth = sortedMapOf(
            "oauth_consumer_key" to consumerKey,
            "oauth_nonce" to nonce(),
            "oauth_signature_method" to "HMAC-SHA1",
            "oauth_timestamp" to timestamp().toString(),
            "oauth_token" to accessToken,
            "oauth_version" to "1.0"
        )
        // Names and values are encoded before sorting, because the signature sorts the encoded
        // forms.
        val parameters = oauth.map { (key, value) -> encode(key) to encode(value) }.toMutableList()
        val url = request.url
        for (i in 0 until url.querySize) {
            // A query name with no value is signed as name=.
            parameters += encode(url.queryParameterName(i)) to encode(url.queryParameterValue(i) ?: "")
        }
        val body = request.body
        // Only form bodies add parameters; any other body adds none.
        if (body is FormBody) {
            for (i in 0 until body.size) parameters += encode(body.name(i)) to encode(body.value(i))
        }
        // Sorted by name, then by value, so a=2&a=1 is signed as a=1&a=2.
        val parameterString = parameters.sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("&") { "${it.first}=${it.second}" }
        val baseUrl = url.newBuilder().query(null).fragment(null).build().toString()
        // The whole parameter string is encoded again, so a=1&b=2 becomes a%3D1%26b%3D2.
        val base = "${request.method}&${encode(baseUrl)}&${encode(parameterString)}"
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec("${encode(consumerSecret)}&${encode(accessSecret)}".toByteArray(), "HmacSHA1"))
        // The signature joins the map only after signing, so it is not part of the base string.
        oauth["oauth_signature"] = Base64.getEncoder().encodeToString(mac.doFinal(base.toByteArray()))
        // Values are encoded again in the header, so a + in the signature is sent as %2B.
        val header = oauth.entries.joinToString(", ", prefix = "OAuth ") { "${encode(it.key)}=\"${encode(it.value)}\"" }
        return request.newBuilder().header("Authorization", header).build()
    }

    // Builds with the default nonce and timestamp; build throws IllegalStateException naming the
    // first unset credential.
    class Builder {
        private var consumerKey: String? = null
        private var consumerSecret: String? = null
        private var accessToken: String? = null
        private var accessSecret: String? = null

        fun consumerKey(consumerKey: String) = apply { this.consumerKey = consumerKey }
        fun consumerSecret(consumerSecret: String) = apply { this.consumerSecret = consumerSecret }
        fun accessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun accessSecret(accessSecret: String) = apply { this.accessSecret = accessSecret }

        fun build() = Oauth1SigningInterceptor(
            checkNotNull(consumerKey) { "consumerKey == null" },
            checkNotNull(consumerSecret) { "consumerSecret == null" },
            checkNotNull(accessToken) { "accessToken == null" },
            checkNotNull(accessSecret) { "accessSecret == null" }
        )
    }

    // URLEncoder writes form encoding, so the replaces turn + into %20, * into %2A and %7E back
    // into ~; for example, a b*~ ends as a%20b%2A~.
    private companion object {
        /** RFC 3986 percent-encoding, as OAuth 1.0a asks: only A-Z a-z 0-9 - . _ ~ stay as they are. */
        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
            .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
    }
}
