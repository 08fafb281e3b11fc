package app.di

import authapi.AuthApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthApiServiceProvider : Function2<Scope, DefinitionParameters, AuthApiService> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AuthApiService {
        // Retrofit creates a proxy of this interface from the scope's Retrofit.
        return scope.get<Retrofit>().create(AuthApiService::class.java)
    }
}
