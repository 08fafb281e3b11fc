package logging

abstract class Logger2(val level: LogLevel) {
    abstract fun log(level: LogLevel, msg: String)

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)
    fun info(msg:  String) = log(LogLevel.INFO,  msg)

    /**
     * True when lvl is at or above this logger's level, so INFO admits ERROR but not DEBUG.
     */
    fun isLoggable(lvl: LogLevel) = level <= lvl
}
