/*
 * Collection helpers that drop null keys or values, and read a Bundle's entries as strings.
 */
package com.cyletix.lasting.data.extensions

import android.os.Bundle
import java.util.Collections
import java.util.HashMap

inline fun <T, K, V : Any> Iterable<T>.associateByNotNull(keySelector: (T) -> K?, valueTransform: (T) -> V?): Map<K, V> =
    buildMap {
        for (item in this@associateByNotNull) {
            // Items with a null key or value are skipped; a repeated key keeps the last value.
            val key = keySelector(item) ?: continue
            val value = valueTransform(item) ?: continue
            put(key, value)
        }
    }

fun Bundle.convertToMap(): Map<String, String?> {
    val map = HashMap<String, String?>()
    for (key in this.keySet()) {
        // getString gives null for any value that isn't a String.
        map[key] = this.getString(key)
    }
    return map
}

fun <K, V> Map<out K?, V?>.filterNotNull(): Map<K, V> {
    return this.mapNotNull {
        val key = it.key
        val value = it.value
        when {
            key != null && value != null -> key to value
            else -> null
        }
    }.toMap()
}

/**
 * An empty map counts as all null.
 */
fun <K, V> Map<K, V?>.hasAllNullValues() = Collections.frequency(values, null) == size
