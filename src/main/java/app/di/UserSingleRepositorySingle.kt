package app.di

import app.usersingle.remote.UserSingleApiService
import app.usersingle.remote.UserSingleRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds UserSingleRepositoryImpl over the scope's UserSingleApiService. The return type is the
 * concrete class, so lookups must match whatever type it is registered under.
 */
object UserSingleRepositorySingle : Function2<Scope, DefinitionParameters, UserSingleRepositoryImpl> {
    override fun invoke(it: Scope, params: DefinitionParameters): UserSingleRepositoryImpl = UserSingleRepositoryImpl(it.get<UserSingleApiService>())
}
