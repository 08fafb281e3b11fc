package com.cyletix.lasting.data.sources.common

import android.content.Context
import android.content.SharedPreferences
import com.cyletix.lasting.data.sources.common.base.BasePreferences
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A class to hold Android shared preferences as properties
 */
open class AppPreferences(context: Context, private val prefsFile: String = "lasting") :
    BasePreferences(context) {

    /**
     * These strings are the stored key names, so changing one orphans data already saved under the
     * old name.
     */
    companion object {
        const val PREF_USER_KEY = "user"
        const val PREF_DRAFT_MESSAGE_KEY = "draft_message"
        const val PREF_LAST_RECEIVED_REFLECTION_KEY = "last_received_reflection"
        const val PREF_LAST_ACTIVITY_TIMESTAMP_KEY = "last_activity_timestamp"
        const val PREF_UPGRADE_AVAILABLE_VIEWED_TIMESTAMP_KEY = "last_viewed_upgrade_available"
        const val PREF_WORKSHOP_TIMER_CLOSED_TIMESTAMP_KEY = "workshop_closed_timestamp"
        const val PREF_LAST_OPENED_MESSAGES_KEY = "last_opened_messages"
        const val PREF_TAPPED_WORKSHOPS_KEY = "tapped_workshops"
    }

    // Create the prefs object when accessed
    private val prefs: SharedPreferences by lazy {
        // Lazy, so the preferences file is opened on first use, not at construction.
        context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE)
    }

    private fun SharedPreferences.edit(
        operation: (SharedPreferences.Editor) -> Unit,
    ) {
        // Every write goes through apply(), which commits asynchronously. A read right after sees
        // the new value in memory, but the disk write may still be pending.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    private operator fun SharedPreferences.set(key: String, value: Any?) {
        // Null and any type not listed fall to the else branch and throw, so nullable values
        // cannot be stored this way.
        when (value) {
            is String -> edit { it.putString(key, value) }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            // Convert to Long save for raw type
            is Double -> edit {
                // SharedPreferences has no double slot, so the IEEE bits go in as a Long. For
                // example, 1.0 is stored as 0x3FF0000000000000. doublePref reads them back with
                // longBitsToDouble.
                it.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Adapts the set operator to the (String, T) -> Unit shape PreferenceDelegate expects.
     */
    private fun setMethod(key: String, value: Any?) {
        prefs[key] = value
    }

    /**
     * Clears every key in prefsFile, including values behind the delegates.
     */
    fun removeAllPrefs() = prefs.edit().clear().apply()

    fun removePref(key: String) {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    fun <T> writeObject(key: String, y: T) {
        // Stored as Gson JSON text. getObject must read it with a class Gson can map that JSON to.
        val serialized = GsonHelper.gsonBuilder.toJson(y)
        // Writes through mSharedPreferences rather than prefs. getObject reads the same store.
        mSharedPreferences.edit()
            .putString(key, serialized)
            .apply()
    }

    fun <T> getObject(key: String, c: Class<T>): T  {
        val string = mSharedPreferences.getString(key, null)
            ?: throw IllegalArgumentException("No object with key: $key was saved")
        return GsonHelper.gsonBuilder.fromJson(string, c)
    }

    /**
     * Delegate func to return [String] stored in Shared Preferences
     * @param defaultValue to return if the pref key isn't found
     * @param key to be used for the pref, if empty property name will be used as the pref key
     */
    protected fun stringPref(
        defaultValue: String = "",
        key: String? = null,
    ) = PreferenceDelegate<String>(key, { prefs.getString(it, defaultValue)!! }, ::setMethod)

    /**
     * Delegate func to return [Float] stored in Shared Preferences
     * @param defaultValue to return if the pref key isn't found
     * @param key to be used for the pref, if empty property name will be used as the pref key
     */
    protected fun floatPref(
        defaultValue: Float = 0F,
        key: String? = null,
    ) = PreferenceDelegate<Float>(key, { prefs.getFloat(it, defaultValue) }, ::setMethod)

    /**
     * Delegate func to return [Boolean] stored in Shared Preferences
     * @param defaultValue to return if the pref key isn't found
     * @param key to be used for the pref, if empty property name will be used as the pref key
     */
    protected fun booleanPref(
        defaultValue: Boolean = false,
        key: String? = null,
    ) = PreferenceDelegate<Boolean>(key, { prefs.getBoolean(it, defaultValue) }, ::setMethod)

    /**
     * Delegate func to return [Long] stored in Shared Preferences
     * @param defaultValue to return if the pref key isn't found
     * @param key to be used for the pref, if empty property name will be used as the pref key
     */
    protected fun longPref(
        defaultValue: Long = 0L,
        key: String? = null,
    ) = PreferenceDelegate<Long>(key, { prefs.getLong(it, defaultValue) }, ::setMethod)

    /**
     * Delegate func to return [Int] stored in Shared Preferences
     * @param defaultValue to return if the pref key isn't found
     * @param key to be used for the pref, if empty property name will be used as the pref key
     */
    protected fun intPref(
        defaultValue: Int = 0,
        key: String? = null,
    ) = PreferenceDelegate<Int>(key, { prefs.getInt(it, defaultValue) }, ::setMethod)

    // Doubles are stored as their long bits
    protected fun doublePref(
        defaultValue: Double = 0.0,
        key: String? = null,
    ) = PreferenceDelegate<Double>(
        key,
        { java.lang.Double.longBitsToDouble(prefs.getLong(it, java.lang.Double.doubleToLongBits(defaultValue))) },
        ::setMethod
    )

    /**
     * Property delegate backed by shared preferences
     * @param prefKey an optional key to overwrite the delegate name for the shared prefs key
     * @param getMethod defined by the delegates to return a stored value
     * @param setMethod defined by the delegates to store a value
     */
    protected class PreferenceDelegate<T : Any>(
        private val prefKey: String?,
        private val getMethod: (String) -> T,
        private val setMethod: (String, T) -> Unit,
    ) : ReadWriteProperty<AppPreferences, T> {

        // This is assigned in provideDelegate before any get or set. Reading it earlier throws
        // IllegalStateException.
        var key: String by Delegates.notNull()

        // Register the key on the names used for the property.
        operator fun provideDelegate(
            thisRef: AppPreferences,
            property: KProperty<*>
        ): PreferenceDelegate<T> = apply {
            // An explicit key wins. Otherwise the property name is the key, so renaming the
            // property loses its stored value.
            key = prefKey ?: property.name
        }

        override fun getValue(thisRef: AppPreferences, property: KProperty<*>) = getMethod(key)

        override fun setValue(thisRef: AppPreferences, property: KProperty<*>, value: T) = setMethod(key, value)
    }

}
