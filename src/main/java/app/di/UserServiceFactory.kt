/*
 * Koin definition that creates an ExportUserDataUseCase around the repository resolved from the
 * scope, returned as Any and ignoring p2.
 */
package app.di

import app.user.usecase2.ExportUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserServiceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = ExportUserDataUseCase(repository = p1.get())

	companion object {
		internal val instance: UserServiceFactory = UserServiceFactory()
	}
}
