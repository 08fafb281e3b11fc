package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.welterio.remote.WelteRioApi
import app.welterio.remote.WelteRioRemoteRepository

/**
 * Resolves WelteRioApi from the scope and wraps it; the parameters holder is unused.
 */
object ServiceWrapperFactory : (Scope, DefinitionParameters) -> WelteRioRemoteRepository {

    override fun invoke(p1: Scope, p2: DefinitionParameters): WelteRioRemoteRepository {

        // The cast throws if the scope yields another type.
        val wrapper = p1.get(
            WelteRioApi::class,
            null,
            null
        ) as WelteRioApi

        return WelteRioRemoteRepository(
            wrapper
        )
    }

}
