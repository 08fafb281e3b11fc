/*
 * Koin definition that builds an AuthenticateEmailUseCase, resolving its auth repository, local
 * repository and preference storage from the calling scope by type; definition parameters go
 * unused.
 */
package app.di

import app.usecase2.AuthenticateEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AuthLocalSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = AuthenticateEmailUseCase(
    authRepository = p1.get(),
    localRepository = p1.get(),
    preferenceStorage = p1.get(),
  )

	companion object {
		internal val instance: AuthLocalSourceFactory = AuthLocalSourceFactory()
	}
}
