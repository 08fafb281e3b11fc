package diagnostics

/**
 * Log tags: the simple class name of the object that logs.
 */
object LogTag {
    fun of(any: Any): String = any::class.java.simpleName
}
