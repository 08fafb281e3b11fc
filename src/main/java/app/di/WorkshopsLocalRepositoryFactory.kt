/*
 * Koin definition producing a GetPurchasedWorkshopEventUseCase whose local repository and
 * repository both come from scope lookups by type; the parameters in p2 are unused.
 */
package app.di

import app.workshops.GetPurchasedWorkshopEventUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WorkshopsLocalRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetPurchasedWorkshopEventUseCase(localRepository = p1.get(), repository = p1.get())

	companion object {
		internal val instance: WorkshopsLocalRepositoryFactory = WorkshopsLocalRepositoryFactory()
	}
}
