package app.setup

import app.network.interceptors.BodyLevelInterceptor
import app.network.interceptors.DefaultInterceptor
import java.util.concurrent.TimeUnit
import uy.v_2

object TimeoutConfigBlock : (v_2.a_2) -> Unit {

  override fun invoke(config: v_2.a_2) {
    config.b(30, TimeUnit.SECONDS)
    config.c(30, TimeUnit.SECONDS)
    config.d(15, TimeUnit.MINUTES)
    config.f = true
    // Requires SessionPremiumHost to be configured before this block runs.
    val debugEnabled = SessionPremiumHost.instance().configuration.debugEnabled
    config.a(BodyLevelInterceptor())
    config.a(DefaultInterceptor())
  }
}
