package app.di

import app.usecase2.AuthenticateFacebookUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AuthSessionSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	/**
	 * Lookups run in written order; saveStringPreferenceUseCase is itself resolved from the scope
	 * too.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = AuthenticateFacebookUseCase(
    repository = p1.get(),
    local = p1.get(),
    saveStringPreferenceUseCase = p1.get(),
  )

	companion object {
		internal val instance: AuthSessionSourceFactory = AuthSessionSourceFactory()
	}
}
