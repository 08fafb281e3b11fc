/*
 * Koin definition function that creates a BookWorkshopUseCase over the WorkshopsRepository
 * resolved from the scope, returned to Function2 callers as Any.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.workshops.BookWorkshopUseCase
import com.cyletix.lasting.data.workshops.WorkshopsRepository

object WorkshopsRepositoryFactory2: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = BookWorkshopUseCase(
        repository = viewStateHolder.get<WorkshopsRepository>(null, null)
    )
}
