package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.welterio.remote.WelteRioApi
import app.welterio.remote.WelteRioRemoteRepository

/**
 * Resolves WelteRioApi from the scope and wraps it; the parameters holder is unused.
 */
object ServiceWrapperFactory : (KoinScope, ParametersHolder) -> WelteRioRemoteRepository {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): WelteRioRemoteRepository {

        // The cast throws if the scope yields another type.
        val wrapper = p1.get(
            null,
            WelteRioApi::class,
            null
        ) as WelteRioApi

        return WelteRioRemoteRepository(
            wrapper
        )
    }

}
