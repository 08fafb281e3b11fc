package app.di

import domain.usecases.SaveStringPreferenceUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds SaveStringPreferenceUseCase; local must be resolvable from the scope or this throws.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = SaveStringPreferenceUseCase(local = p1.get())

	companion object {
		internal val instance: ProfileSourceFactory = ProfileSourceFactory()
	}
}
