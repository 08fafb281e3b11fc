package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import userremote.UserApiService
import userremote.UserRemoteRepository

/**
 * Constructs a UserRemoteRepository on top of the UserApiService resolved from this scope.
 */
object CacheSingleton: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = UserRemoteRepository(
        api = viewStateHolder.get<UserApiService>(null, null)
    )
}
