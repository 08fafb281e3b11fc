package app.di

import app.parameters.ParametersHolder
import app.scope.KoinScope
import app.workshops.BookWorkshopUseCase
import com.cyletix.lasting.data.workshops.WorkshopsRepository

/**
 * Constructs a BookWorkshopUseCase around the remote WorkshopsRepository that this scope resolves.
 */
object WorkshopsRepositoryFactory2: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = BookWorkshopUseCase(
        repository = viewStateHolder.get<WorkshopsRepository>(null, null)
    )
}
