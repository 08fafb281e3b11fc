/*
 * Koin definition that makes an EnableVersionSwitcher from the scope's preference storage,
 * returned as Any with the definition parameters unused.
 */
package app.di

import app.preferences.actions.EnableVersionSwitcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProgressSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = EnableVersionSwitcher(preferenceStorage = p1.get())

	companion object {
		internal val instance: ProgressSourceFactory = ProgressSourceFactory()
	}
}
