/*
 * Saves and loads any object as a Gson JSON string in the private SharedPreferences file named by
 * PREF_KEY, so every subclass shares one file.
 */
package com.cyletix.lasting.data.sources.common.base

import android.content.Context
import android.content.SharedPreferences
import com.cyletix.lasting.data.sources.common.GsonHelper
import com.google.gson.reflect.TypeToken

abstract class BasePreferences(val context: Context) {

    val mSharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    companion object {
        const val PREF_KEY = "lasting"
    }

    /**
     * Returns null both for a missing key and for stored text that fails to parse, because the
     * exception is swallowed; the reified T lets the TypeToken keep generic arguments such as
     * List<Foo>.
     */
    inline fun <reified T> getObjectPreference(key: String): T? {

        var obj: T? = null

        try {
            obj = GsonHelper.gsonBuilder.fromJson(mSharedPreferences.getString(key, null), object: TypeToken<T>() {}.type)
        } catch (e: Exception) {
        }

        return obj
    }

    fun <T> writeObjectPreference(item: T, key: String) {
        mSharedPreferences.edit().putString(key, GsonHelper.gsonBuilder.toJson(item)).apply()
    }

}
