package app.logging

import timber.log.Timber

/**
 * The app's log: a tag for the next message, then the message at its level (through Timber).
 */
object Logger {

    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }

    fun log(message: String) {
        Timber.d(message)
    }
}
