/*
 * Resolves Retrofit from the given Koin scope and creates a WorkshopApiService from it, so its
 * calls use that Retrofit's base URL and converters.
 */
package app.di

import app.data.workshops.WorkshopApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object WorkshopApiProvider :
    Function2<Scope, DefinitionParameters, WorkshopApiService> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WorkshopApiService =
        p1.get<Retrofit>()
            .create(WorkshopApiService::class.java)
}
