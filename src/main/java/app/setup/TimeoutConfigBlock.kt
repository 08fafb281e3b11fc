/*
 * Configures the OkHttp builder with 30-second connect and read timeouts, a 15-minute write
 * timeout, retries on connection failure and two interceptors.
 */
package app.setup

import core.LastingCore
import app.network.interceptors.BodyLevelInterceptor
import app.network.interceptors.DefaultInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object TimeoutConfigBlock : (OkHttpClient.Builder) -> Unit {

  override fun invoke(config: OkHttpClient.Builder) {
    config.connectTimeout(30, TimeUnit.SECONDS)
    config.readTimeout(30, TimeUnit.SECONDS)
    config.writeTimeout(15, TimeUnit.MINUTES)
    config.retryOnConnectionFailure(true)
    // Requires LastingCore to be configured before this block runs.
    val debugEnabled = LastingCore.instance().configuration.debugEnabled
    // Application interceptors run in the order they are added, so this one sees each request
    // before DefaultInterceptor.
    config.addInterceptor(BodyLevelInterceptor())
    config.addInterceptor(DefaultInterceptor())
  }
}
