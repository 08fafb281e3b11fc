package app.di

import app.welterio.remote.WelteRioApiService
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The proxy comes from the scope's Retrofit, so WelteRioApiService must be an interface.
 */
object WelteRioApiProvider :
    Function2<Scope, ParametersHolder, WelteRioApiService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WelteRioApiService =
        p1.get<Retrofit>()
            .create(WelteRioApiService::class.java)
}
