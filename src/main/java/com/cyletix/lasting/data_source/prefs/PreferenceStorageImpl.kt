package com.cyletix.lasting.data_source.prefs

import android.content.Context
import com.cyletix.lasting.data.user.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PreferenceStorageImpl(context: Context) : PreferencesHelper(context), PreferenceStorage {

    /**
     * Auth token for user authorization.
     */
    override var authToken by stringPref(key = "auth_token")

    /**
     * It is used to make devices unique site wise
     */
    override var appUniqueId by stringPref(key = "AppUniqueIdentifier")

    /**
     * Firebase token.
     */
    override var firebaseToken by stringPref(key = "FireBaseToken")

    /**
     * Keeps track of the email address when resetting the user password
     */
    override var forgotPasswordEmail by stringPref(key = "forgot_password_email")

    override var deviceId by stringPref(key = "af_device_id")
    override var advertisingId by stringPref(key = "af_advertising_id")

    override var draftMessage by stringPref(key = "draft_message")

    override var lastOpenedDate by stringPref(key = "last_opened_date")

    override var lastReceivedReflectionDate by stringPref(key = "last_received_daily_reflection_date")

    override var lastActivityTimestamp by stringPref(key = "last_activity_timestamp")

    /**
     * Serialized user, backing [userObj]
     */
    override var user by stringPref()

    /**
     * Stores a user preference.
     *
     * [key] - The key to access the preference
     * [value] - The unknown value as an input
     */
    override fun setUserPref(key: String, value: Any) {
        prefs.set(key, value)
    }

    /**
     * Retrieves a user preference on demand, reading
     * it as the given type class
     *
     * [key] - The key to access the preference
     * [type] - The type class.
     */
    override fun <T> getUserPref(key: String, type: Class<T>): Any? {
        // Types are compared by identity, and Int::class.java is the primitive class. Passing a
        // boxed class such as java.lang.Integer therefore falls through to the exception.
        return when {
            type === String::class.java -> prefs.getString(key, null)
            // A missing key reads as -1 here, as false, 0f or 0L below, and as null for String.
            type === Int::class.java -> prefs.getInt(key, -1)
            type === Boolean::class.java -> prefs.getBoolean(key, false)
            type === Float::class.java -> prefs.getFloat(key, 0f)
            type === Long::class.java -> prefs.getLong(key, 0L)
            // Doubles are read back from the long bits that setUserPref stores.
            type === Double::class.java -> Double.fromBits(prefs.getLong(key, 0L))
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    override fun clearPreferences() {
        removeAllPrefs()
    }

    /**
     * User deserialized from [user], or null if it can't be parsed
     */
    override var userObj: User?
        get() = try {
            // Any parse failure yields null instead of throwing.
            Gson().fromJson<User?>(user, object : TypeToken<User>() {}.type)
        } catch (e: Exception) {
            null
        }
        set(state) {
            // Gson writes null as the text "null", which reads back as a null user.
            user = Gson().toJson(state)
        }
}
