/*
 * Reads and writes one private SharedPreferences file, using the application context when no
 * context is passed. Every write goes through an editor and apply(), so it is committed
 * asynchronously, and writePreference picks the put call that matches the value's type.
 */
package com.cyletix.lasting.legacy.util

import android.content.Context
import android.content.SharedPreferences
import com.cyletix.lasting.ReduxLastingApplication

/**
 * Plain key/value access to the app's preferences file "lasting".
 */
object PreferencesHelper {
    private const val PREFS_FILE = "lasting"

    private fun prefs(context: Context? = null): SharedPreferences =
        (context ?: ReduxLastingApplication.getContext())
            .getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getStringPreference(key: String): String? = prefs().getString(key, null)

    @JvmStatic
    fun getBooleanPreference(context: Context?, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    /** Stores [value] under [key]; null removes the key. */
    @JvmStatic
    fun writePreference(key: String, value: Any?) {
        val editor = prefs().edit()
        // Branches are checked in order, so a Double such as 1.5 matches none of the typed ones
        // and is stored as the string "1.5".
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun removePreference(key: String) {
        prefs().edit().remove(key).apply()
    }

    /** Removes every key of the file. */
    @JvmStatic
    fun removePreference(context: Context) {
        // clear() empties the whole file, not one key, although this shares its name with the
        // single-key overload.
        prefs(context).edit().clear().apply()
    }
}
