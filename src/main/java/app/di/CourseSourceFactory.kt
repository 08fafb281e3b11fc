package app.di

import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class CourseSourceFactory : Function2<Scope, ParametersHolder, Any> {
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = StoreWorkshopClosedTimestamp(store = p1.get())

	companion object {
		internal val instance: CourseSourceFactory = CourseSourceFactory()
	}
}
