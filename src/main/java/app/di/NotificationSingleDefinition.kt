/*
 * Koin definition building a NotificationRepositoryImpl whose source comes from the scope,
 * resolved by the constructor parameter type; the return type stays NotificationRepositoryImpl
 * rather than Any.
 */
package app.di

import app.notification.NotificationRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NotificationSingleDefinition : Function2<Scope, DefinitionParameters, NotificationRepositoryImpl> {
	override operator fun invoke(
		p1: Scope,
		p2: DefinitionParameters
	): NotificationRepositoryImpl = NotificationRepositoryImpl(source = p1.get())

	companion object {
		internal val instance: NotificationSingleDefinition = NotificationSingleDefinition()
	}
}
