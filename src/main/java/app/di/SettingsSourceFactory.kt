package app.di

import app.usecase2.CheckSessionUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class SettingsSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * CheckSessionUseCase gets only local, resolved from the scope at invoke time.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = CheckSessionUseCase(local = p1.get())

	companion object {
		internal val instance: SettingsSourceFactory = SettingsSourceFactory()
	}
}
