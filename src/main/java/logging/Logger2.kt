/*
 * Pairs an abstract per-instance logger, whose debug and info pass a fixed level to a subclass's
 * log, with a static companion that writes straight to Timber. The companion's methods map to
 * Timber's debug, verbose, info, warn and error calls.
 */
package logging

import android.util.Log
import timber.log.Timber

abstract class Logger2(val level: LogLevel) {
    abstract fun log(level: LogLevel, msg: String)

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)
    fun info(msg:  String) = log(LogLevel.INFO,  msg)

    /**
     * True when the given level is at or above this logger's level, e.g. an INFO logger accepts
     * INFO and ERROR but not DEBUG.
     */
    fun isLoggable(lvl: LogLevel) = level <= lvl

    /**
     * The app's static log calls, written through Timber: tag() names the next line logged on
     * this thread; tree, log, logger and instance are this same facade.
     */
    companion object {
        @JvmField val tree: Companion = this
        @JvmField val log: Companion = this
        @JvmField val logger: Companion = this
        @JvmField val instance: Companion = this

        /**
         * Returns the companion, so a tag and a log call chain in one expression.
         */
        @JvmStatic fun tag(tag: String): Companion { Timber.tag(tag); return this }
        @JvmStatic fun log(message: String) = Timber.d(message)
        @JvmStatic fun logMessage(message: String) = Timber.d(message)
        @JvmStatic fun log(t: Throwable) = Timber.e(t)
        @JvmStatic fun log(level: LogLevel, tag: String?, t: Throwable?, message: String) {
            if (tag != null) Timber.tag(tag)
            // Maps each level to android.util.Log's priority constant; a null tag leaves Timber's
            // default tag in place.
            val priority = when (level) {
                LogLevel.DEBUG -> Log.DEBUG
                LogLevel.INFO -> Log.INFO
                LogLevel.ERROR -> Log.ERROR
            }
            Timber.log(priority, t, message)
        }
        @JvmStatic fun d(message: String) = Timber.d(message)
        fun debug(message: String) = Timber.d(message)
        @JvmStatic fun v(message: String) = Timber.v(message)
        @JvmStatic fun i(message: String) = Timber.i(message)
        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun e(message: String) = Timber.e(message)
        @JvmStatic fun e(t: Throwable) = Timber.e(t)
        @JvmStatic fun error(t: Throwable) = Timber.e(t)
        @JvmStatic fun logError(message: String) = Timber.e(message)
        @JvmStatic fun logError(t: Throwable) = Timber.e(t)
        @JvmStatic fun logWarning(t: Throwable) = Timber.w(t)
        @JvmStatic fun logException(t: Throwable) = Timber.e(t)
        @JvmStatic fun report(t: Throwable) = Timber.e(t)
    }
}
