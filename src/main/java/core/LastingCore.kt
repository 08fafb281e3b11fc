package core

import app.setup.AppConfiguration

/**
 * Holds the configuration the application starts with. AppConfiguration does its set-up work
 * (logging, remote config fetch, analytics listeners) when it is built; this only keeps it.
 */
object LastingCore {

    lateinit var configuration: AppConfiguration
        private set

    fun initialize(config: AppConfiguration) {
        configuration = config
    }

    fun instance(): LastingCore = this
}
