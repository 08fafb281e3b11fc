/*
 * Koin module that supplies preference storage to whatever asks for PreferenceStorage.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.data_source.prefs.PreferenceStorageImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val preferencesModule = module {
    // Koin builds one shared instance from the application context and reuses it.
    single<PreferenceStorage> { PreferenceStorageImpl(androidApplication()) }
}
