package app.di

import app.moments.remote.MomentsApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Builds the moments API from the Retrofit instance in the scope
object MomentsApiServiceFactory : Function2<Scope, DefinitionParameters, MomentsApiService> {
    override fun invoke(it: Scope, params: DefinitionParameters): MomentsApiService {
        // Needs a Retrofit definition in this scope, or Koin throws before the service is built.
        val retrofit = it.get<Retrofit>()
        // Retrofit.create throws IllegalArgumentException if MomentsApiService is not an
        // interface.
        return retrofit.create(MomentsApiService::class.java)
    }
}
