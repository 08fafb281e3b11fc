/*
 * Writes a value under a key by dispatching on its runtime type to the editor's typed put calls,
 * storing any other non-null type as JSON text.
 */
package app.prefs2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class PreferenceSetter(private val store: PreferenceStore) : (String, Any?) -> Unit {
    override fun invoke(key: String, value: Any?) {
        store.editor.run {
            // Each branch matches the exact boxed type, so 5 goes to putInt2 and 5L to putLong2,
            // which take the value before the key.
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong2(value, key)
                is Float -> putFloat(key, value)
                is Int -> putInt2(value, key)
                is Double -> putDouble(key, value)
                null -> throw UnsupportedOperationException("Not yet implemented")
                else -> putString(key, Json.encodeToString(serializer(value.javaClass), value))
            }

        }
    }
}
