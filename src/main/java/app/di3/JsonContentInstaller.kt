package app.di3

import converter.DefaultConverterConfig
import http.ContentType
import negotiation.ContentNegotiation
import network.JsonConfig
import serialization.JsonConverter

/**
 * Registers JsonConverter for application/json, using the shared JsonConfig.json settings.
 */
val JsonContentInstaller: (ContentNegotiation.Config) -> Unit = { config ->
    config.register(
        ContentType.Application.Json,
        JsonConverter(JsonConfig.json),
        DefaultConverterConfig,
    )
}
