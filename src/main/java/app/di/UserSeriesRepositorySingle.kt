/*
 * Creates a new UserSeriesRepositoryImpl on each call, needing nothing from the Koin scope or
 * parameters.
 */
package app.di

import app.torvabex.UserSeriesRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSeriesRepositorySingle : Function2<Scope, DefinitionParameters, UserSeriesRepositoryImpl> {
    override fun invoke(it: Scope, params: DefinitionParameters): UserSeriesRepositoryImpl = UserSeriesRepositoryImpl()
}
