/*
 * Gives subclasses typed, persistent properties backed by one private SharedPreferences file,
 * named "lasting" unless another name is passed. Subclasses declare properties with the
 * stringPref, intPref and similar factories, each returning a PreferenceDelegate. Reads on such a
 * property call a getter lambda on prefs; writes go through setMethod into the type-dispatching
 * set extension. Objects are stored as Gson JSON strings and read back with getObject or fromJson.
 * Every write here is committed asynchronously with apply().
 */
package com.cyletix.lasting.data_source.prefs

import android.content.Context
import android.content.SharedPreferences
import com.cyletix.lasting.data_source.common.GsonHelper
import com.google.gson.reflect.TypeToken
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferencesHelper(
    context: Context,
    prefsFile: String = "lasting"
) {
    /**
     * The file is opened on first use rather than in the constructor, and the lambda keeps the
     * context until then.
     */
    protected val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            prefsFile,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Runs the given edits on one Editor and commits them with a single asynchronous apply().
     */
    private fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        edit().apply { operation() }.apply()
    }

    // Doubles are stored as their raw long bits.
    protected fun SharedPreferences.set(key: String, value: Any?) =
        when (value) {
            is String -> edit { putString(key, value) }
            is Int -> edit { putInt(key, value) }
            is Boolean -> edit { putBoolean(key, value) }
            is Float -> edit { putFloat(key, value) }
            is Long -> edit { putLong(key, value) }
            is Double -> edit { putLong(key, value.toRawBits()) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    /**
     * Passed to every delegate as a function reference; a null or unsupported value type reaching
     * set throws UnsupportedOperationException.
     */
    private fun setMethod(key: String, value: Any?) {
        prefs.set(key, value)
    }


    fun removeAllPrefs() {
        prefs.edit().clear().apply()
    }

    fun removePref(key: String) {
        prefs.edit {
            remove(key)
        }
    }

    /**
     * Serializes item to JSON with Gson and stores it as a plain string, readable via getObject or
     * fromJson.
     */
    fun <T> writeObjectPreference(item: T, key: String) {
        prefs.edit().putString(key, GsonHelper.getGsonBuilder().toJson(item)).apply()
    }

    fun <T> writeObject(key: String, t: T) {
        prefs.edit().putString(key, GsonHelper.getGsonBuilder().toJson(t)).apply()
    }

    /**
     * A missing key throws IllegalArgumentException instead of returning null.
     */
    fun <T> getObject(key: String, c: Class<T>): T {
        return GsonHelper.getGsonBuilder().fromJson(
            prefs.getString(key, null)
                ?: throw IllegalArgumentException("No object with key: $key was saved"),
            c
        )
    }

    /**
     * A null from getString is mapped to "", so this property never yields null.
     */
    protected fun stringPref(defaultValue: String = "", key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            prefs.getString(pref, defaultValue) ?: ""
        }, ::setMethod)

    protected fun floatPref(defaultValue: Float = 0f, key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            prefs.getFloat(pref, defaultValue)
        }, ::setMethod)

    protected fun booleanPref(defaultValue: Boolean = false, key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            prefs.getBoolean(pref, defaultValue)
        }, ::setMethod)

    protected fun longPref(defaultValue: Long = 0, key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            prefs.getLong(pref, defaultValue)
        }, ::setMethod)

    protected fun intPref(defaultValue: Int = 0, key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            prefs.getInt(pref, defaultValue)
        }, ::setMethod)

    /**
     * The default is encoded to bits so that a missing key decodes back to it, for example 0.0 to
     * 0L and back to 0.0.
     */
    protected fun doublePref(defaultValue: Double = 0.0, key: String? = null) =
        PreferenceDelegate(key, { pref: String ->
            Double.fromBits(prefs.getLong(pref, defaultValue.toBits()))
        }, ::setMethod)

    /**
     * For example, `var count by intPref()` reads and writes the key "count".
     */
    protected class PreferenceDelegate<T : Any>(
        private val
        prefKey: String?,
        private val getMethod: (String) -> T,
        private val setMethod: (String, T) -> Unit
    ) : ReadWriteProperty<PreferencesHelper, T> {

        // Reading this before provideDelegate has run throws IllegalStateException.
        var key: String by Delegates.notNull()

        operator fun provideDelegate(
            thisRef: PreferencesHelper,
            property: KProperty<*>
        ): PreferenceDelegate<T> {
            // An explicit key wins; otherwise the Kotlin property name becomes the preference key.
            key = prefKey ?: property.name
            return this
        }

        override fun getValue(thisRef: PreferencesHelper, property: KProperty<*>) =
            getMethod(key)

        override fun setValue(thisRef: PreferencesHelper, property: KProperty<*>, value: T) =
            setMethod(key, value)
    }

    companion object {
        /**
         * The anonymous TypeToken subclass keeps the full generic type, so types such as List<Foo>
         * deserialize to their element type.
         */
        inline fun <reified T> fromJson(json: String): T =
            GsonHelper.getGsonBuilder().fromJson(json, object : TypeToken<T>() {}.type)
    }
}
