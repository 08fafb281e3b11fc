package app.logging

/**
 * Interface to wrap errors into an exception logger so that it can be recorded.
 */
interface CrashReporter {
  fun log(message: String)
  fun setCustomKey(key: String, value: String)
  /**
   * Also receives synthesized errors when a forwarded log has no throwable.
   */
  fun recordException(throwable: Throwable)
}
