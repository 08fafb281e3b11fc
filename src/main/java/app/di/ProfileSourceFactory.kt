/*
 * Koin definition that creates a SaveStringPreferenceUseCase over the preference storage resolved
 * from the scope; p2 is ignored and the result is typed Any.
 */
package app.di

import domain.usecases.SaveStringPreferenceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProfileSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = SaveStringPreferenceUseCase(preferenceStorage = p1.get())

	companion object {
		internal val instance: ProfileSourceFactory = ProfileSourceFactory()
	}
}
