/*
 * Koin definition creating an AuthRepositoryImpl on top of the auth API service resolved from the
 * scope, typed concretely as AuthRepositoryImpl.
 */
package app.di

import app.auth2.AuthRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LocalSingleDefinition : Function2<Scope, DefinitionParameters, AuthRepositoryImpl> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): AuthRepositoryImpl = AuthRepositoryImpl(authApiService = p1.get())

	companion object {
		internal val instance: LocalSingleDefinition = LocalSingleDefinition()
	}
}
