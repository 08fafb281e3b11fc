/*
 * Koin definition function that builds a UserRemoteRepository around the UserApiService resolved
 * from the given scope, with no qualifier or parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import userremote.UserApiService
import userremote.UserRemoteRepository

object CacheSingleton: Function2<Scope, DefinitionParameters, UserRemoteRepository> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = UserRemoteRepository(
        userApiService = viewStateHolder.get<UserApiService>(null, null)
    )
}
