/*
 * Koin definition that makes a GetWorkshopsWithEventsUseCase, pulling its repository and local
 * repository from the scope by type and returning the result as Any.
 */
package app.di

import app.workshops.GetWorkshopsWithEventsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WorkshopsLocalFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetWorkshopsWithEventsUseCase(repository = p1.get(), localRepository = p1.get())

	companion object {
		internal val instance: WorkshopsLocalFactory = WorkshopsLocalFactory()
	}
}
