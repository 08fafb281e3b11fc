package app.di

import userremote.UserApiService
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Retrofit builds the service as a runtime proxy, so UserApiService must be an interface.
 */
object UserApiProvider :
    Function2<Scope, ParametersHolder, UserApiService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserApiService =
        p1.get<Retrofit>()
            .create(UserApiService::class.java)
}
