/*
 * Maps a string to an enum constant by case-insensitive name, or returns the given default.
 */
package com.cyletix.lasting.data.extensions

inline fun <reified T : Enum<T>> String.asEnumOrDefault(defaultValue: T? = null): T? =
        enumValues<T>().find { it.name.equals(this, ignoreCase = true) }
                ?: defaultValue
