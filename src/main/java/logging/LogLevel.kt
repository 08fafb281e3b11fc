/*
 * Severity levels in ascending order, which isLoggable compares by declaration order.
 */
package logging

enum class LogLevel { DEBUG, INFO, ERROR }
