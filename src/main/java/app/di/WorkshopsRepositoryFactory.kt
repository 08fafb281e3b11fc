/*
 * Koin definition that builds a GetWorkshopEventsUseCase from the local repository and repository
 * resolved in the scope, returning it typed as Any.
 */
package app.di

import app.workshops.GetWorkshopEventsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WorkshopsRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetWorkshopEventsUseCase(localRepository = p1.get(), repository = p1.get())

	companion object {
		internal val instance: WorkshopsRepositoryFactory = WorkshopsRepositoryFactory()
	}
}
