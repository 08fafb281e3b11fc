/*
 * Koin definition producing a CreateAccountEmailUseCase from the scope's auth repository, local
 * repository and preference storage; a missing definition for any of them makes p1.get() throw.
 */
package app.di

import app.usecase2.CreateAccountEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AuthUserSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = CreateAccountEmailUseCase(
    authRepository = p1.get(),
    localRepository = p1.get(),
    preferenceStorage = p1.get(),
  )

	companion object {
		internal val instance: AuthUserSourceFactory = AuthUserSourceFactory()
	}
}
