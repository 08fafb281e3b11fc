package app.di

import domain.usecases.SaveStringValueUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class ReviewSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds SaveStringValueUseCase; preferences is resolved from the scope by declared type.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = SaveStringValueUseCase(preferences = p1.get())

	companion object {
		internal val instance: ReviewSourceFactory = ReviewSourceFactory()
	}
}
