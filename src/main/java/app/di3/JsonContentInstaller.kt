/*
 * Sets up Ktor content negotiation so that JSON request and response bodies go through kotlinx
 * serialization with the shared JsonConfig.json settings.
 */
package app.di3

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import network.JsonConfig

val JsonContentInstaller: (ContentNegotiation.Config) -> Unit = { config ->
    config.register(
        ContentType.Application.Json,
        KotlinxSerializationConverter(JsonConfig.json),
    )
}
