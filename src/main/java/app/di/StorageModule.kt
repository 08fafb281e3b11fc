/*
 * Koin module that binds PreferenceStorage once, through LastingStorageProvider, so that every
 * lookup shares one instance.
 */
package app.di

import app.prefs.PreferenceStorage
import org.koin.dsl.module

object StorageModule {
    val storageModule = module {
        single<PreferenceStorage>(definition = LastingStorageProvider)
    }
}
