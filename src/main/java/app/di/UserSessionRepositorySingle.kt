package app.di

import app.usersession.remote.UserSessionApiService
import app.usersession.remote.UserSessionRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates UserSessionRepositoryImpl over the UserSessionApiService from the scope. The declared
 * result is the implementation class, so the type it is registered under decides which lookups
 * find it.
 */
object UserSessionRepositorySingle : Function2<Scope, DefinitionParameters, UserSessionRepositoryImpl> {
    override fun invoke(it: Scope, params: DefinitionParameters): UserSessionRepositoryImpl = UserSessionRepositoryImpl(it.get<UserSessionApiService>())
}
