/*
 * Koin definition that creates an AuthenticateFacebookUseCase; each of its three dependencies is
 * looked up in the scope by the constructor parameter type, and p2 is never read.
 */
package app.di

import app.usecase2.AuthenticateFacebookUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AuthSessionSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = AuthenticateFacebookUseCase(
    authRepository = p1.get(),
    localRepository = p1.get(),
    preferenceStorage = p1.get(),
  )

	companion object {
		internal val instance: AuthSessionSourceFactory = AuthSessionSourceFactory()
	}
}
