/*
 * Koin definition that creates a CheckSessionUseCase over the scope's preference storage, typed
 * Any; the parameters in p2 are never read.
 */
package app.di

import app.usecase2.CheckSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SettingsSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = CheckSessionUseCase(preferenceStorage = p1.get())

	companion object {
		internal val instance: SettingsSourceFactory = SettingsSourceFactory()
	}
}
