/*
 * A logger at the ERROR level whose log discards every message.
 */
package logging

class ErrorLogger: Logger2(LogLevel.ERROR) {
    override fun log(level: LogLevel, msg: String) { /* no-op */ }
}
