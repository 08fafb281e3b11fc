package com.cyletix.lasting.extensions

import android.os.Bundle
import java.util.Collections
import java.util.HashMap

/**
 * An empty map counts as all-null, since 0 equals 0.
 */
fun <K,V> Map<K,V>.hasAllNullValues(): Boolean {
    return Collections.frequency(values, null) == size
}

fun Bundle.convertToMap(): Map<String, String> {
    val map = HashMap<String, String?>()
    for (key in keySet()) {
        // getString gives null for keys holding non-String values.
        map[key] = getString(key)
    }
    return map as Map<String, String>
}
