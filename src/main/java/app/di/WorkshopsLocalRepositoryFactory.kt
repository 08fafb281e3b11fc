package app.di

import app.workshops.GetPurchasedWorkshopEventUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class WorkshopsLocalRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * local then remote are resolved from the scope; either missing stops construction here.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = GetPurchasedWorkshopEventUseCase(local = p1.get(), remote = p1.get())

	companion object {
		internal val instance: WorkshopsLocalRepositoryFactory = WorkshopsLocalRepositoryFactory()
	}
}
