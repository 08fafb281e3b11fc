package app.setup

// Applies TimeoutConfigBlock to the engine's client builder.
object EngineInterceptorConfigBlock : (ts.b_2) -> Unit {

  /**
   * Holds no state, so one shared object serves every client.
   */
  override fun invoke(engineConfig: ts.b_2) {
    engineConfig.config(TimeoutConfigBlock)
  }
}
