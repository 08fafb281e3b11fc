// Stand-in for the app's backend: an in-memory HTTP server on 127.0.0.1 serving the app's REST API under /api/v1/.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Start with start(port) (0 = a free port); it returns the API base URL, e.g. http://127.0.0.1:PORT/api/v1/.
 * Calls carry "Authorization: Bearer: <jwt>" from POST user_token or POST users; without it the answer is 401.
 */
class Backend {
    val store = Store(Content.load())
    private val api = Api(store)
    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    fun start(port: Int = 0): String {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex ->
            try { handle(ex) } catch (e: Exception) { runCatching { reply(ex, 500, errorBody("Server error: $e")) } } finally { ex.close() }
        }
        pool = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.start()
        server = s
        store.fileBase = "http://127.0.0.1:${s.address.port}/"
        return baseUrl()
    }

    fun baseUrl(): String = store.fileBase + "api/v1/"

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    /** The last reset-password or magic-link token "mailed" to this address (there is no mail here). */
    fun mailFor(email: String): String? = synchronized(store) { store.outbox[email.lowercase()] }

    /** The link of that last mail: getlasting://reset_password/{token} or getlasting://magic_link/{token}. */
    fun mailedLink(email: String): String? = synchronized(store) { store.mailedLinks[email.lowercase()] }

    /** For test code only: no request can make a user paid. */
    fun setPaid(email: String, paid: Boolean, onWeb: Boolean = false) = synchronized(store) {
        store.byEmail(email)?.apply { this.paid = paid; paidOnWeb = onWeb }
    }

    /** For test code only: calls under this first path segment (e.g. "user_quiz_answers") fail (503) while set. */
    @Volatile var refused: String? = null

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "GET" && path.startsWith("/files/images/")) {
            val img = synchronized(store) { path.substringAfterLast('/').toLongOrNull()?.let { store.images[it] } }
            if (img == null) return reply(ex, 404, errorBody("Not found"))
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(200, img.bytes.size.toLong())
            ex.responseBody.write(img.bytes)
            return
        }
        if (!path.startsWith("/api/v1/")) return reply(ex, 404, errorBody("Not found"))
        val segs = path.removePrefix("/api/v1/").split("/").filter { it.isNotEmpty() }
        if (segs.firstOrNull() == refused) return reply(ex, 503, errorBody("Service unavailable"))
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { if (text.isBlank()) JsonObject() else JsonParser.parseString(text) }.getOrNull()
            ?: return reply(ex, 400, errorBody("Malformed JSON"))
        val method = ex.requestMethod.uppercase()
        var ids: List<Long>? = null
        val route = api.routes.firstOrNull { r -> r.match(method, segs)?.also { ids = it } != null }
            ?: return reply(ex, 404, errorBody("No route for $method ${segs.joinToString("/")}"))
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.removePrefix(":")?.trim()
        val (status, out) = synchronized(store) {
            val user = token?.let { store.tokens[it] }?.let { store.users[it] }?.takeIf { it.suspendedAt == null }
            if (user == null && !route.open) 401 to errorBody("Not authorized")
            else try {
                val req = Req(method, query, if (body.isJsonObject) body.asJsonObject else JsonObject(), user)
                req.ids = ids!!
                200 to route.handler(req)
            } catch (e: Fail) {
                e.status to errorBody(e.message ?: "Error")
            } catch (e: RuntimeException) {
                500 to errorBody("Server error: $e")
            }
        }
        reply(ex, status, out)
    }

    private fun reply(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /** java -cp ... backend.Backend [port]: prints the base URL and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend()
            println(b.start(args.firstOrNull()?.toInt() ?: 0))
            Runtime.getRuntime().addShutdownHook(Thread { b.stop() })
            Thread.currentThread().join()
        }
    }
}
