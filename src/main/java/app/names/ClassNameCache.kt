/*
 * Caches each KClass's JVM class name in a shared concurrent map, computing it on first request.
 */
package app.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val nameCache : ConcurrentHashMap<KClass<*>,String> = ConcurrentHashMap()

val KClass<*>.fullName : String
    get() = nameCache[this] ?: this.java.name.also { nameCache[this] = it }
