/*
 * Collects seven Koin modules, two from this package and five from the older di package, into one
 * list.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.di.localRepositoriesModule
import com.cyletix.lasting.di.networkModule
import com.cyletix.lasting.di.preferencesModule
import com.cyletix.lasting.di.repositoriesModule
import com.cyletix.lasting.di.useCaseModule
import org.koin.core.module.Module

/**
 * Any module left out of this list loses its definitions, so resolving them at runtime fails.
 */
val appComponent: List<Module> = listOf(
    appModule, viewModelModule, preferencesModule, networkModule,
    repositoriesModule, localRepositoriesModule, useCaseModule
)
