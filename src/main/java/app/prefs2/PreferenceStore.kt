/*
 * Exposes a SharedPreferencesStore as a KeyValueStore and builds string delegates sharing this
 * store.
 */
package app.prefs2

import prefs.store.KeyValueStore
import prefs.store.SharedPreferencesStore

class PreferenceStore(store: SharedPreferencesStore) {

    val editor: KeyValueStore = store

    companion object {
        fun PreferenceStore.stringPreference(key: String?) =
            PreferenceDelegate(key, PreferenceGetter(this, ""), PreferenceSetter(this))
    }

}
