package app.logging

import timber.log.Timber

/** The log levels the callers pass: Napier's (VERBOSE, DEBUG, INFO, WARNING, ERROR, ASSERT). */
typealias LogLevel = io.github.aakira.napier.LogLevel

/**
 * The app's logger: `tag` names the next line, then `debug`, `info` or `log` writes it through
 * Timber. The four-argument `log` takes level, tag, throwable and message in one call.
 */
object Logger {
    /** This logger, for the chained form Logger.log.tag(...).d(...). */
    val log: Logger
        get() = this

    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    fun d(message: String) = Timber.d(message)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String) = Timber.i(message)

    fun log(message: String) = Timber.d(message)

    fun e(message: String) = Timber.e(message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun log(level: LogLevel, tag: String?, throwable: Throwable? = null, message: String) {
        if (tag != null) Timber.tag(tag)
        // Android's priorities run VERBOSE = 2 to ASSERT = 7, in the order of Napier's levels
        Timber.log(level.ordinal + 2, throwable, message)
    }
}

/** The log tag of an object: its class's simple name. */
fun logTag(obj: Any): String = obj.javaClass.simpleName

@JvmName("logTagOf")
fun Any.logTag(): String = logTag(this)

fun logInfo(message: String, tag: String) = Logger.log(LogLevel.INFO, tag, null, message)
