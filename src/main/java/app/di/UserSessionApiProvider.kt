/*
 * Gets the Retrofit from the passed Koin scope and asks it to create a UserSessionApiService, so
 * each invoke yields a newly created proxy.
 */
package app.di

import app.usersession.remote.UserSessionApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object UserSessionApiProvider :
    Function2<Scope, DefinitionParameters, UserSessionApiService> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserSessionApiService =
        p1.get<Retrofit>()
            .create(UserSessionApiService::class.java)
}
