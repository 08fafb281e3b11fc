package network

import app.setup.HttpClientConfigBlock
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

/** An OkHttp-backed client: the caller's configuration first, then the engine's timeouts. */
fun httpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp, HttpClientConfigBlock(config))
