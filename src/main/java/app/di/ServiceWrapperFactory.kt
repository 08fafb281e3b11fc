/*
 * Koin definition that gets the UserSeriesApi from the scope and wraps it in a new
 * UserSeriesRemoteRepository; AppModule registers it as the single UserSeriesRepository, so it
 * runs once, on the first request.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.welterio.remote.UserSeriesApi
import app.welterio.remote.UserSeriesRemoteRepository

object ServiceWrapperFactory : (Scope, DefinitionParameters) -> UserSeriesRemoteRepository {

    override fun invoke(p1: Scope, p2: DefinitionParameters): UserSeriesRemoteRepository {

        val wrapper = p1.get(
            UserSeriesApi::class,
            null,
            null
        ) as UserSeriesApi

        return UserSeriesRemoteRepository(
            wrapper
        )
    }

}
