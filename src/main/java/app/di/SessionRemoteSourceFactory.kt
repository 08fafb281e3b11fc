package app.di

import app.preferences.actions.GetWorkshopClosedDate
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionRemoteSourceFactory : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds GetWorkshopClosedDate; pref is resolved from the scope by its declared type.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = GetWorkshopClosedDate(pref = p1.get())

	companion object {
		internal val instance: SessionRemoteSourceFactory = SessionRemoteSourceFactory()
	}
}
