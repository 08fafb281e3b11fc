/*
 * Koin definition that asks the scope's Retrofit instance to create a UserSingleApiService proxy;
 * Retrofit.create needs the service to be an interface, and Retrofit must be registered in the
 * scope.
 */
package app.di

import app.usersingle.remote.UserSingleApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The Retrofit service UserSingleRepositorySingle builds its repository around.
 */
object UserSingleApiProvider :
    Function2<Scope, DefinitionParameters, UserSingleApiService> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserSingleApiService =
        p1.get<Retrofit>()
            .create(UserSingleApiService::class.java)
}
