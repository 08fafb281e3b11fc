package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.UserSingleCacheRepository

/**
 * Makes a parameterless UserSingleCacheRepository; DiModules binds it as the shared single behind
 * UserSingleLocalRepository.
 */
object UserSingleCacheRepositorySingle : Function2<Scope, DefinitionParameters, UserSingleCacheRepository> {
    override fun invoke(it: Scope, params: DefinitionParameters): UserSingleCacheRepository = UserSingleCacheRepository()
}
