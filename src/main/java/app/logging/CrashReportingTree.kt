/*
 * Forwards Napier log calls above INFO to a CrashReporter. Each call sets custom keys, logs one
 * combined line and then records an exception.
 */
package app.logging

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Antilog

/**
 * Logging implementation to wrap crash/non fatal reports to an exception logger
 */
class CrashReportingTree(private val exceptionLogger: CrashReporter) : Antilog() {

  override fun performLog(priority: LogLevel, tag: String?, t: Throwable?, message: String?) {
    if (priority == LogLevel.VERBOSE || priority == LogLevel.DEBUG || priority == LogLevel.INFO) {
      return
    }

    exceptionLogger.setCustomKey("priority", priority.name)
    tag?.let { exceptionLogger.setCustomKey("tag", it) }
    message?.let { exceptionLogger.setCustomKey("message", it) }
    val builder = StringBuilder()
    builder.append(priority.name)
      .append(": ")
    // With priority ERROR, tag "Net" and message "timeout", the line is "ERROR: Net - timeout". A
    // null tag gives "ERROR: timeout".
    if (tag != null) {
      builder.append(tag).append(" - ")
    }
    message?.let { builder.append(it) }
    val combinedString = builder.toString()

    exceptionLogger.log(combinedString)

    if (t != null) {
      exceptionLogger.recordException(t)
    } else {
      // When no throwable is passed, an Error carrying the combined line is recorded instead, so
      // each forwarded call still records an exception.
      val error = Error(combinedString)
      exceptionLogger.recordException(error)
    }

  }
}
