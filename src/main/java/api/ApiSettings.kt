package api

import app.setup.Environment
import core.LastingCore

/** The API settings the app runs with. */
object ApiSettings {

    /** The backend environment the requests go to. */
    val mode: Environment
        get() = LastingCore.configuration.environment
}
