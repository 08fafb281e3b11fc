/*
 * Sets up Ktor logging to write through HttpLogger at LogLevel.ALL, which includes headers and
 * bodies.
 */
package app.di3

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import logging.HttpLogger

val PluginConfigInstaller: (Logging.Config) -> Unit = { config ->
    config.logger = HttpLogger()
    config.level = LogLevel.ALL
}
