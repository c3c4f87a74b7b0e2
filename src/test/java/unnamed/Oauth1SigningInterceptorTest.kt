/*
 * Checks that Oauth1SigningInterceptor puts the expected OAuth 1.0a Authorization header on a POST
 * with a query and a form body. A second interceptor captures the signed request and answers a
 * canned 200, so no network is used.
 */
package unnamed

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class Oauth1SigningInterceptorTest {
    /**
     * The OAuth 1.0a worked example (HMAC-SHA1 over POST, the base URL and the sorted, encoded query
     * and form parameters); the expected signature was worked out from the rules on their own.
     */
    @Test
    fun signsLikeTheWorkedExample() {
        // Fixed nonce and timestamp lambdas make the signature, and so the whole header, the same
        // on every run.
        val signer = Oauth1SigningInterceptor(
            consumerKey = "xvz1evFS4wEEPTGEFPHBog",
            consumerSecret = "kAzPIfP79Ty20p7aeg5IA8N2EOpkZ0VliBBeS8T7aCc",
            accessToken = "379629081-TrCcUDmFiGpMDrEGElAFRpVFFO2IwXVlP3tqZFKd",
            accessSecret = "LsukesMgRwP8rfpOu3erTl4C94tRXMEQjU6YOh0gV",
            nonce = { "kYjzVBB8Y0ZFabxSWbWovY3uYSQ2pTgmZeNu2VS4cg" },
            timestamp = { 1318622958L }
        )
        var sent: Request? = null
        // The signer is added first, so the capturing interceptor sees the request with the header
        // already set.
        val client = OkHttpClient.Builder().addInterceptor(signer).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build()
        val body = FormBody.Builder().add("status", "Hello Ladies + Gentlemen, a signed OAuth request!").build()
        client.newCall(Request.Builder().url("https://api.twitter.com/1.1/statuses/update.json?include_entities=true")
            .post(body).build()).execute().close()

        // The header lists the parameters in name order with percent-encoded values, which is why
        // the signature's + and = show as %2B and %3D.
        assertEquals(
            "OAuth oauth_consumer_key=\"xvz1evFS4wEEPTGEFPHBog\", " +
                "oauth_nonce=\"kYjzVBB8Y0ZFabxSWbWovY3uYSQ2pTgmZeNu2VS4cg\", " +
                "oauth_signature=\"hCtSmYh%2BiHYCEqBWrE7C7hYmtUk%3D\", oauth_signature_method=\"HMAC-SHA1\", " +
                "oauth_timestamp=\"1318622958\", oauth_token=\"379629081-TrCcUDmFiGpMDrEGElAFRpVFFO2IwXVlP3tqZFKd\", " +
                "oauth_version=\"1.0\"",
            sent!!.header("Authorization")
        )
    }
}
