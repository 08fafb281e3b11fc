package app.di

import app.welterio.remote.UserSeriesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The proxy comes from the scope's Retrofit, so UserSeriesApi must be an interface.
 */
object UserSeriesApiProvider :
    Function2<Scope, DefinitionParameters, UserSeriesApi> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserSeriesApi =
        p1.get<Retrofit>()
            .create(UserSeriesApi::class.java)
}
