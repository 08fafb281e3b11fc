/*
 * Koin definition that makes a StoreWorkshopClosedTimestamp from the preference storage the scope
 * provides; definition parameters passed in p2 are ignored.
 */
package app.di

import app.preferences.actions.StoreWorkshopClosedTimestamp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CourseSourceFactory : Function2<Scope, DefinitionParameters, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): Any = StoreWorkshopClosedTimestamp(preferenceStorage = p1.get())

	companion object {
		internal val instance: CourseSourceFactory = CourseSourceFactory()
	}
}
