package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.workshops.GetWorkshopEventListUseCase
import com.cyletix.lasting.data.workshops.WorkshopsLocalRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository

/**
 * Constructs a GetWorkshopEventListUseCase from both the remote WorkshopsRepository and the
 * WorkshopsLocalRepository, each resolved from this scope.
 */
object WorkshopsServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = GetWorkshopEventListUseCase(
        workshopsRepository = viewStateHolder.get<WorkshopsRepository>(null, null),
        workshopsLocalRepository = viewStateHolder.get<WorkshopsLocalRepository>(null, null)
    )
}
