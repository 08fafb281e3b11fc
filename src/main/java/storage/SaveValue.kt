package storage

import com.cyletix.lasting.common.CommonApplication

/**
 * Writes one value to the application's "lasting" preferences under the given key.
 */
fun CommonApplication.saveValue(key: String, value: Any) {
    settingsStore.putPreference(key, value)
}
