/*
 * Wraps a mutable string-keyed map that is concurrent by default.
 */
package app.config

import java.util.concurrent.ConcurrentHashMap

data class Properties(
    val data: MutableMap<String, Any?> = ConcurrentHashMap()
)
