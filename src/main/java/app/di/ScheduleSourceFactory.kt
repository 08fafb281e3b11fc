/*
 * Koin definition producing a GetVersionSwitcherFlag backed by the preference storage resolved
 * from the scope; the definition parameters are not used.
 */
package app.di

import app.preferences.actions.GetVersionSwitcherFlag
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ScheduleSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetVersionSwitcherFlag(preferenceStorage = p1.get())

	companion object {
		internal val instance: ScheduleSourceFactory = ScheduleSourceFactory()
	}
}
