package app.setup

class HttpClientConfigBlock(val configBlock: ps.c_2<*>.() -> Unit) : (ps.c_2<ts.b_2>) -> Unit {

  override fun invoke(client: ps.c_2<ts.b_2>) {
    // The caller's block runs first, and engine settings are applied after it.
    configBlock.invoke(client)
    client.engine(EngineInterceptorConfigBlock)
  }
}
