package app.di

import app.welterio.remote.WelteRioApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The proxy comes from the scope's Retrofit, so WelteRioApiService must be an interface.
 */
object WelteRioApiProvider :
    Function2<Scope, DefinitionParameters, WelteRioApiService> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WelteRioApiService =
        p1.get<Retrofit>()
            .create(WelteRioApiService::class.java)
}
