// Small replacement for the social network's REST API server, which can't be reached here: plain
// JDK HTTP on loopback. It serves GET /1.1/users/search.json from users.json beside it (the users
// whose name or screen_name contains q, case-insensitive, at most count) and the users' profile
// pictures, and, like the real API, answers 401 when the request's OAuth 1.0a HMAC-SHA1 signature
// is missing or does not match the consumer and access secrets it is given.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiServer(port: Int, private val consumerSecret: String, private val accessSecret: String) : Closeable {
    private val users: JsonArray = javaClass.getResourceAsStream("users.json")!!.reader().use {
        JsonParser().parse(it).asJsonArray
    }
    private val picture = javaClass.getResourceAsStream("avatar.png")!!.readBytes()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        server.createContext("/1.1/users/search.json") { exchange -> exchange.use { search(it) } }
        server.createContext("/profile_images/") { exchange ->
            exchange.use {
                it.responseHeaders.add("Content-Type", "image/png")
                it.sendResponseHeaders(200, picture.size.toLong())
                it.responseBody.write(picture)
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun search(exchange: HttpExchange) {
        val query = parameters(exchange.requestURI.rawQuery)
        // Only the signature is checked here; the real API also rejects requests whose
        // oauth_timestamp is too far from its clock.
        if (!signed(exchange, query)) {
            return answer(exchange, 401, """{"errors":[{"code":32,"message":"Could not authenticate you."}]}""")
        }
        val q = query.firstOrNull { it.first == "q" }?.second.orEmpty().lowercase()
        val count = query.firstOrNull { it.first == "count" }?.second?.toIntOrNull() ?: 20
        val found = JsonArray()
        users.map { it.asJsonObject }
            .filter { q in it["name"].asString.lowercase() || q in it["screen_name"].asString.lowercase() }
            .take(count)
            .forEach { user ->
                found.add(user.deepCopy().also { it.addProperty("profile_image_url", baseUrl + it["profile_image_url"].asString) })
            }
        answer(exchange, 200, found.toString())
    }

    private fun answer(exchange: HttpExchange, status: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Checks the Authorization header's signature against the one these secrets give. */
    private fun signed(exchange: HttpExchange, query: List<Pair<String, String>>): Boolean {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return false
        if (!header.startsWith("OAuth ")) return false
        val oauth = Regex("""([^\s=,]+)="([^"]*)"""").findAll(header)
            .associate { decode(it.groupValues[1]) to decode(it.groupValues[2]) }
        val signature = oauth["oauth_signature"] ?: return false
        if (oauth["oauth_signature_method"] != "HMAC-SHA1") return false
        val parameters = (oauth - "oauth_signature").toList() + query
        val parameterString = parameters.map { encode(it.first) to encode(it.second) }
            .sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("&") { "${it.first}=${it.second}" }
        // The base string uses the http scheme and the Host header, while the real API is reached
        // and signed over https.
        val url = "http://${exchange.requestHeaders.getFirst("Host")}${exchange.requestURI.rawPath}"
        val base = "${exchange.requestMethod}&${encode(url)}&${encode(parameterString)}"
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec("${encode(consumerSecret)}&${encode(accessSecret)}".toByteArray(), "HmacSHA1"))
        return Base64.getEncoder().encodeToString(mac.doFinal(base.toByteArray())) == signature
    }

    companion object {
        const val PORT_SETTING = "faketweet.api.port"
        const val CONSUMER_SECRET_SETTING = "faketweet.api.consumerSecret"
        const val ACCESS_SECRET_SETTING = "faketweet.api.accessSecret"

        /** The server the settings describe; by default on a free port with the app's secrets. */
        fun fromSettings() = ApiServer(
            Integer.getInteger(PORT_SETTING, 0),
            System.getProperty(CONSUMER_SECRET_SETTING, "YOUR_CONSUMER_SECRET"),
            System.getProperty(ACCESS_SECRET_SETTING, "YOUR_ACCESS_SECRET")
        )

        private fun parameters(rawQuery: String?) = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
        }

        private fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")

        private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
            .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

        @JvmStatic
        fun main(args: Array<String>) {
            val server = fromSettings()
            println("API server listening at ${server.baseUrl}")
        }
    }
}
