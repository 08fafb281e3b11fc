package app.di

import app.welterio.remote.WelteRioApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The proxy comes from the scope's Retrofit, so WelteRioApi must be an interface.
 */
object WelteRioApiProvider :
    Function2<Scope, DefinitionParameters, WelteRioApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WelteRioApi =
        p1.get<Retrofit>()
            .create(WelteRioApi::class.java)
}
