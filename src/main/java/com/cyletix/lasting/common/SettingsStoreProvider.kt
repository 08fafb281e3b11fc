/*
 * Lazy initializer that resolves PreferenceStorage from Koin when settingsStore is first read, so
 * Koin must already be started.
 */
package com.cyletix.lasting.common

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import app.prefs.PreferenceStorage

internal class SettingsStoreProvider(
        private val callbacks: ComponentCallbacks
) : () -> PreferenceStorage {

    override fun invoke(): PreferenceStorage = callbacks.getKoin().get()
}
