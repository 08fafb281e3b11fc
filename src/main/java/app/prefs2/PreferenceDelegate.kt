/*
 * Property delegate that maps a property of a PreferenceKeys implementation to a stored
 * preference, reading through getter and writing through setter under one key resolved at
 * delegation.
 */
package app.prefs2

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(
    private val name: String?,
    private val getter: (key: String) -> T,
    private val setter: (key: String, value: T) -> Unit,
) {
    // Resolved in setKey; falls back to the property name when no explicit name is given.
    private var key: String by Delegates.notNull()

    operator fun getValue(thisRef: PreferenceKeys, property: KProperty<*>): T {
        return getter(key)
    }

    fun setKey(thisRef: PreferenceKeys, property: KProperty<*>) {
        key = name ?: property.name
    }

    /**
     * Runs when the property is delegated, so key is set before getValue or setValue reads it.
     */
    operator fun provideDelegate(thisRef: PreferenceKeys, property: KProperty<*>) = apply { setKey(thisRef, property) }

    operator fun setValue(
        thisRef: PreferenceKeys,
        property: KProperty<*>,
        value: T?
    ) {
        // Null writes are dropped and nothing is stored.
        value?.let {
            setter(key, it)
        }
    }
}
