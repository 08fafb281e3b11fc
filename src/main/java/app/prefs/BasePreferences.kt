/*
 * Turns SharedPreferences entries into Kotlin delegated properties and typed read/write helpers
 * for subclasses. PrefProperty resolves a key, then calls a reader lambda on get or a writer
 * lambda on set. The factory methods supply readers over the lazily opened prefs and writers that
 * end in writePreference, which picks the put call from the value's runtime type. Dates are kept
 * as formatted strings and Doubles as Long raw bits.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.adapters.DefaultTypeAdapters
import com.cyletix.lasting.data.extensions.getDateTime
import com.cyletix.lasting.data.extensions.getDateTimeString
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This is the base preference storage system for the app
 *
 * @param context The context that will be used
 * @param prefsFile The name of the preference file to be used for the SharedPreferences
 */
abstract class BasePreferences(context: Context, prefsFile: String) {

    /**
     * The file is opened on first access rather than in the constructor.
     */
    protected val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
    }

    /**
     * Creates a string preference property; without a key the property name is used as key.
     */
    protected fun createProperty(
        defaultValue: String = "",
        key: String? = null
    ) = PrefProperty<String?>(key,
        reader = { prefs.getString(it, defaultValue) ?: "" },
        writer = { k, v -> writePreference(prefs, k, v) }
    )

    /**
     * Reads false for an absent key; the key is required, so this property never falls back to its
     * name.
     */
    protected fun createBooleanProperty(key: String) = PrefProperty(key,
        reader = { prefs.getBoolean(it, false) },
        writer = { k, v -> writePreference(prefs, k, v) })

    /**
     * Gives null when the key is absent; otherwise it parses with the same pattern writeDate
     * formats with, so the two patterns must change together.
     */
    protected fun getDate(key: String): Date? {
        return prefs.getString(key, null)?.getDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    protected fun writeDate(value: Date?, key: String) {
        // A null date is ignored, so this cannot remove a stored date.
        value?.let { date -> prefs.edit().putString(key, date.getDateTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'")).apply() }
    }

    @Suppress("FunctionName")
    protected fun writePreference(preferences: SharedPreferences, key: String, value: Any?) {
        // Each branch opens its own editor, and androidx's edit block applies asynchronously by
        // default. Date is tested before else so it is stored as a formatted string, not JSON, and
        // a null value throws.
        when (value) {
            is String -> {
                preferences.edit {
                    putString(key, value)
                }
            }
            is Int -> {
                preferences.edit {
                    putInt(key, value)
                }
            }
            is Boolean -> {
                preferences.edit {
                    putBoolean(key, value)
                }
            }
            is Float -> {
                preferences.edit {
                    putFloat(key, value)
                }
            }
            is Long -> {
                preferences.edit {
                    putLong(key, value)
                }
            }
            is Double -> {
                preferences.edit {
                    putDouble(key, value)
                }
            }
            is Date -> {
                writeDate(value, key)
            }
            null -> throw UnsupportedOperationException("Not yet implemented")
            else -> {
                preferences.edit {
                    // Any other type is saved as JSON text, so it can only be read back as a
                    // String.
                    putString(key, DefaultTypeAdapters.createGson().toJson(value))
                }
            }
        }
    }

    private fun SharedPreferences.Editor.putDouble(key: String, value: Double) {
        // For example, 1.0 is stored as 4607182418800017408, so readers must use Double.fromBits
        // on getLong, not getFloat.
        putLong(key, value.toRawBits())
    }

    /**
     * Caches the resolved key, so one instance serves one property; setValue drops a null value
     * without writing.
     */
    class PrefProperty<T>(
        private var key: String?,
        private val reader: (String) -> T,
        private val writer: (String, T) -> Unit
    ) : ReadWriteProperty<BasePreferences, T> {

        override fun getValue(thisRef: BasePreferences, property: KProperty<*>): T {
            return reader(bindKey(property))
        }

        override fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: T) {
            bindKey(property)
            if (value != null) {
                writer(bindKey(property), value)
            }
        }

        /**
         * Resolves the preference key, falling back to the property name.
         */
        fun bindKey(property: KProperty<*>): String {
            return key ?: property.name.also { key = it }
        }
    }
}
