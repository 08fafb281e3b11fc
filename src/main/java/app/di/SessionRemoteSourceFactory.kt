/*
 * Koin definition that makes a GetWorkshopClosedDate from the preference storage found in the
 * scope, returned as Any with p2 ignored.
 */
package app.di

import app.preferences.actions.GetWorkshopClosedDate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SessionRemoteSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = GetWorkshopClosedDate(preferenceStorage = p1.get())

	companion object {
		internal val instance: SessionRemoteSourceFactory = SessionRemoteSourceFactory()
	}
}
