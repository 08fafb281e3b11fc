/*
 * Asks the Retrofit resolved from the given Koin scope to create a UserApiService implementation,
 * so its endpoints follow that Retrofit's base URL and converters.
 */
package app.di

import userremote.UserApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object UserApiProvider :
    Function2<Scope, DefinitionParameters, UserApiService> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UserApiService =
        p1.get<Retrofit>()
            .create(UserApiService::class.java)
}
