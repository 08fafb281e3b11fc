package app.di

import app.data.workshops.WorkshopApiService
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The proxy is built from the scope's Retrofit, so WorkshopApiService must be an interface.
 */
object WorkshopApiProvider :
    Function2<Scope, ParametersHolder, WorkshopApiService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WorkshopApiService =
        p1.get<Retrofit>()
            .create(WorkshopApiService::class.java)
}
