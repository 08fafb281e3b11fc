package app.setup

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
    // Requires SessionPremiumHost to be configured before this block runs.
    val debugEnabled = SessionPremiumHost.instance().configuration.debugEnabled
    config.addInterceptor(BodyLevelInterceptor())
    config.addInterceptor(DefaultInterceptor())
  }
}
