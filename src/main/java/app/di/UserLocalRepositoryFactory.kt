/*
 * Koin definition that creates a GetUserUseCase, resolving its local repository and repository
 * separately from the scope by each constructor parameter's type.
 */
package app.di

import app.user.usecase2.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserLocalRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetUserUseCase(localRepository = p1.get(), repository = p1.get())

	companion object {
		internal val instance: UserLocalRepositoryFactory = UserLocalRepositoryFactory()
	}
}
