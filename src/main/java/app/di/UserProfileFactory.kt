/*
 * Koin definition producing an UpdateUserDetailsUseCase from three scope lookups (preference
 * storage, repository and local repository), each matched by parameter type; p2 goes unused.
 */
package app.di

import app.user.usecase2.UpdateUserDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserProfileFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = UpdateUserDetailsUseCase(preferenceStorage = p1.get(), repository = p1.get(), localRepository = p1.get())

	companion object {
		internal val instance: UserProfileFactory = UserProfileFactory()
	}
}
