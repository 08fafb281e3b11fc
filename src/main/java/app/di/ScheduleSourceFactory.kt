package app.di

import app.preferences.actions.GetVersionSwitcherFlag
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class ScheduleSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds GetVersionSwitcherFlag with local resolved by type from the scope at invoke.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = GetVersionSwitcherFlag(local = p1.get())

	companion object {
		internal val instance: ScheduleSourceFactory = ScheduleSourceFactory()
	}
}
