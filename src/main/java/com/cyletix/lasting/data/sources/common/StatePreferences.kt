/*
 * Stores the whole ReduxAppState as one JSON string in shared preferences, using GsonHelper's
 * tolerant Gson for both reading and writing.
 */
package com.cyletix.lasting.data.sources.common

import android.content.Context
import com.cyletix.lasting.data.sources.common.base.BasePreferences
import com.cyletix.lasting.state.ReduxAppState
import com.google.gson.reflect.TypeToken

class StatePreferences(context: Context) : BasePreferences(context) {

    companion object {
        private const val PREF_STATE = "keyState"
    }

    var appState: ReduxAppState?
        get() {

            // A missing key yields a null string, which Gson turns into null; malformed or
            // mismatched JSON is caught and also yields null.
            return try {
                GsonHelper.gsonBuilder.fromJson(mSharedPreferences.getString(PREF_STATE, null), object : TypeToken<ReduxAppState>() {}.type)
            } catch (e: Exception) {
                null
            }

        }
        set(appState) {
            val prefsEditor = mSharedPreferences.edit()
            prefsEditor.putString(PREF_STATE, GsonHelper.gsonBuilder.toJson(appState)).apply()
        }

}
