/*
 * Koin definition building an UpdateDailyReflectionUseCase from the scope's preference storage,
 * repository and local repository, each resolved by its constructor parameter's type; p2 is
 * ignored.
 */
package app.di

import app.user.usecase2.UpdateDailyReflectionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UserSessionLocalFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = UpdateDailyReflectionUseCase(
    preferenceStorage = p1.get(),
    repository = p1.get(),
    localRepository = p1.get(),
  )

	companion object {
		internal val instance: UserSessionLocalFactory = UserSessionLocalFactory()
	}
}
