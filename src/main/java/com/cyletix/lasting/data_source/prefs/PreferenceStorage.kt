package com.cyletix.lasting.data_source.prefs

import com.cyletix.lasting.data.user.User

interface PreferenceStorage {

    /**
     * Keep track of the token information
     */
    var authToken: String
    var appUniqueId: String
    var firebaseToken: String

    /**
     * Keeps track of the email address when resetting the user password
     */
    var forgotPasswordEmail: String
    var deviceId: String
    var advertisingId: String

    /**
     * Keeps track of the draft message
     */
    var draftMessage: String

    /**
     * Keeps track of the last time the app was opened
     */
    var lastOpenedDate: String

    /**
     * Keeps track of the last time the app received the Daily Reflection
     */
    var lastReceivedReflectionDate: String

    /**
     * Keeps track of the last activity timestamp of the app
     */
    var lastActivityTimestamp: String

    /**
     * Keep track of the current user
     */
    @Deprecated("This is no longer being used, and is now reliant on the authToken")
    var user: String

    /**
     * The actual cached object
     */
    @Deprecated("This is no longer being used, and is now reliant on the authToken")
    var userObj: User?

    fun setUserPref(key: String, value: Any)

    /**
     * Returns Any? rather than T, so callers must cast the result. Unsupported types are left to
     * the implementation.
     */
    fun <T> getUserPref(key: String, type: Class<T>): Any?

    /**
     * Clears out all preferences
     */
    fun clearPreferences()
}
