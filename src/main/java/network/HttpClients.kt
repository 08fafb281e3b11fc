package network

import app.json.relaxedJson
import app.setup.HttpClientConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json

/** An OkHttp-backed client: the caller's configuration first, then the engine's timeouts. */
fun httpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp, HttpClientConfigBlock(config))

/** The JSON settings of the Ktor clients: unknown keys ignored, lenient parsing. */
object JsonConfig {
    val json: Json = relaxedJson
}
