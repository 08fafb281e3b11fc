package app.di

import app.data.workshops.WorkshopApiService
import app.data.workshops.WorkshopsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates WorkshopsRepositoryImpl around the WorkshopApiService resolved from the scope;
 * definition parameters are ignored and each call builds a new repository.
 */
object WorkshopsRepositorySingle : Function2<Scope, DefinitionParameters, WorkshopsRepositoryImpl> {
    override fun invoke(it: Scope, params: DefinitionParameters): WorkshopsRepositoryImpl = WorkshopsRepositoryImpl(it.get<WorkshopApiService>())
}
