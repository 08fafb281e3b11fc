package app.setup

import io.ktor.client.engine.okhttp.OkHttpConfig

// Applies TimeoutConfigBlock to the engine's client builder.
object EngineInterceptorConfigBlock : (OkHttpConfig) -> Unit {

  /**
   * Holds no state, so one shared object serves every client.
   */
  override fun invoke(engineConfig: OkHttpConfig) {
    engineConfig.config(TimeoutConfigBlock)
  }
}
