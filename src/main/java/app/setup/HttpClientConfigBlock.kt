/*
 * Runs the caller's client block first, then sets the OkHttp engine block, which applies timeouts
 * and interceptors.
 */
package app.setup

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

class HttpClientConfigBlock(val configBlock: HttpClientConfig<*>.() -> Unit) : (HttpClientConfig<OkHttpConfig>) -> Unit {

  override fun invoke(client: HttpClientConfig<OkHttpConfig>) {
    configBlock.invoke(client)
    client.engine(EngineInterceptorConfigBlock)
  }
}
