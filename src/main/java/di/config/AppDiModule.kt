/*
 * Builds one Kodein DI container by importing the use case, repository, remote and local data
 * source modules, so dependencies resolve from one place.
 */
package di.config

import app.di3.LocalDataSourceModuleHolder
import app.di3.RemoteModule
import app.di3.RepositoryModules
import app.di3.UseCaseModules
import org.kodein.di.DI

internal object AppDiModule {
    val diContainer =
        DI {
            import(UseCaseModules.useCaseModule)
            import(RepositoryModules.repositoryModule)
            import(RemoteModule.module)
            import(LocalDataSourceModuleHolder.localDataSourceModule)
        }
}
