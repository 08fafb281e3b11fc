package androidx.navigation

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * Helpers the app calls by this name: string joining and the start of a ktor request.
 */
object r_2 {

    /** [prefix] followed by the text of [value]. */
    @JvmStatic
    fun c(prefix: String?, value: Any?): String = prefix + value

    /** A new request to [path], relative to the client's default request URL. */
    @JvmStatic
    fun g(path: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(path) }
}
