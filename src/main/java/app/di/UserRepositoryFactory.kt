/*
 * Koin definition that builds a DeleteUserUseCase from the preference storage and repository
 * resolved in the scope; any missing definition makes the lookup throw.
 */
package app.di

import app.user.usecase2.DeleteUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = DeleteUserUseCase(preferenceStorage = p1.get(), repository = p1.get())

	companion object {
		internal val instance: UserRepositoryFactory = UserRepositoryFactory()
	}
}
