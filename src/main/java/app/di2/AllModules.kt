/*
 * Gathers ten dependency modules, from this package and several others, into a single list that
 * can be handed to the injection container in one call.
 */
package app.di2

import app.di.AppModule
import app.di.AppModule2
import app.di.AppModules
import app.di.DiModules
import app.di.StorageModule

object AllModules {
    val modules =
        listOf(
            AppModuleHolder.appModule,
            FeatureModule.featureModule,
            viewModelModule,
            AppViewModelModule.viewModelModule,
            StorageModule.storageModule,
            AppModule2.appModule,
            AppModule.module,
            DiModules.localRepositoriesModule,
            AppModules.appModule,
            com.cyletix.lasting.v2.di.appModule,
        )
}
