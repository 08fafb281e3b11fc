package app.di

import app.usecase2.AuthenticateFacebookUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthSessionSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Lookups run in written order; saveStringPreferenceUseCase is itself resolved from the scope
	 * too.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = AuthenticateFacebookUseCase(
    repository = p1.get(),
    local = p1.get(),
    saveStringPreferenceUseCase = p1.get(),
  )

	companion object {
		internal val instance: AuthSessionSourceFactory = AuthSessionSourceFactory()
	}
}
