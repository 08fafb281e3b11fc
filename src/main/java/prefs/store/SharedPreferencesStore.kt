/*
 * Implements KeyValueStore on Android SharedPreferences. Each write opens its own editor and
 * finishes through save, which writes synchronously or in the background depending on the commit
 * flag.
 */
package prefs.store

import android.content.SharedPreferences

class SharedPreferencesStore(private val preferences: SharedPreferences, private val commit: Boolean) :
    KeyValueStore {
    override fun clear() {
        with(preferences) {
            edit().apply {
                // Every key present at call time is removed through one editor, so the whole clear
                // is saved as a single edit.
                this@with.all.keys.forEach { remove(it) }
            }.save()
        }
    }

    /**
     * Falls back to defaultValue when the preferences return null, so the result is never null.
     */
    override fun getString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).save()

    override fun putInt2(value: Int, key: String) =
        preferences.edit().putInt(key, value).save()

    override fun putLong2(value: Long, key: String) =
        preferences.edit().putLong(key, value).save()

    override fun putFloat(key: String, value: Float) =
        preferences.edit().putFloat(key, value).save()

    /**
     * The double is stored as its raw Long bits, so a reader needs getLong and Double.fromBits to
     * recover it.
     */
    override fun putDouble(key: String, value: Double) =
        preferences.edit().putLong(key, value.toRawBits()).save()

    override fun putString(key: String, value: String) =
        preferences.edit().putString(key, value).save()

    // Writes synchronously when commit is set, otherwise in the background
    private fun SharedPreferences.Editor.save() {
        if (commit) commit() else apply()
    }
}
