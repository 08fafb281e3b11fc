package app.di3

import logging.HttpLogger
import logging.HttpLogging
import logging.LogLevel

/**
 * Each config gets a new HttpLogger, with every event level enabled.
 */
val PluginConfigInstaller: (HttpLogging.Config) -> Unit = { config ->
    config.logger = HttpLogger()
    config.level = LogLevel.ALL
}
