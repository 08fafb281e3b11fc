/*
 * Koin definition that builds a SaveStringValueUseCase from the scope's preference storage,
 * returning it as Any and ignoring definition parameters.
 */
package app.di

import domain.usecases.SaveStringValueUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReviewSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = SaveStringValueUseCase(preferenceStorage = p1.get())

	companion object {
		internal val instance: ReviewSourceFactory = ReviewSourceFactory()
	}
}
