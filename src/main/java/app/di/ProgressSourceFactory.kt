package app.di

import app.preferences.actions.EnableVersionSwitcher
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class ProgressSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds EnableVersionSwitcher; pref is resolved from the scope by its declared type.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = EnableVersionSwitcher(pref = p1.get())

	companion object {
		internal val instance: ProgressSourceFactory = ProgressSourceFactory()
	}
}
