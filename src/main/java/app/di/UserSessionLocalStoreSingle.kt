package app.di

import app.usersession.UserSessionLocalStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a UserSessionLocalStore with no dependencies; DiModules registers this as the single
 * UserSessionLocalRepository.
 */
object UserSessionLocalStoreSingle : Function2<Scope, DefinitionParameters, UserSessionLocalStore> {
    override fun invoke(it: Scope, params: DefinitionParameters): UserSessionLocalStore = UserSessionLocalStore()
}
