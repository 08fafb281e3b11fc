package app.di3

import io.ktor.client.plugins.HttpTimeout

/** Connect and socket timeouts of the Ktor clients, the same 30 s as their OkHttp engine. */
val TimeoutConfig: (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit = { config ->
    config.connectTimeoutMillis = 30_000
    config.socketTimeoutMillis = 30_000
}
