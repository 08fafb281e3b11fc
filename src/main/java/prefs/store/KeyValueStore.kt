/*
 * Contract for a string-keyed store of primitive values and strings.
 */
package prefs.store

interface KeyValueStore {
    fun clear()
    fun putBoolean(key: String, value: Boolean)
    /**
     * Unlike the other writers, putInt2 and putLong2 take the value before the key.
     */
    fun putInt2(value: Int, key: String)
    fun putLong2(value: Long, key: String)
    fun putFloat(key: String, value: Float)
    fun putDouble(key: String, value: Double)
    fun getString(key: String, defaultValue: String): String
    fun putString(key: String, value: String)
}
