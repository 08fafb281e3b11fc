/*
 * Koin definition function that builds a GetWorkshopEventListUseCase from the scope's
 * WorkshopsRepository and WorkshopsLocalRepository, each looked up by type with no qualifier;
 * every invoke call makes a new use case.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.workshops.GetWorkshopEventListUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository

object WorkshopsServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = GetWorkshopEventListUseCase(
        repository = viewStateHolder.get<WorkshopsRepository>(null, null),
        localRepository = viewStateHolder.get<WorkshopsLocalRepository>(null, null)
    )
}
