package logging

import io.github.aakira.napier.Napier
import io.ktor.client.plugins.logging.Logger

/** The Ktor clients' logger: writes each HTTP log line to the app's log at debug level. */
class HttpLogger : Logger {

    override fun log(message: String) {
        Napier.d(message, tag = "HttpClient")
    }
}
