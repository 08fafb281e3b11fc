package app.di

import app.notification.NotificationRepositoryImpl
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal class NotificationSingleDefinition : Function2<Scope, ParametersHolder, Any> {
	/**
	 * Builds NotificationRepositoryImpl; source must be registered in the scope or resolution
	 * throws.
	 */
	override operator fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Any = NotificationRepositoryImpl(source = p1.get())

	companion object {
		internal val instance: NotificationSingleDefinition = NotificationSingleDefinition()
	}
}
