/*
 * Kodein provider that builds ReminderRepositoryImpl from the ReminderCache and ReminderDataSource
 * bound in the same container.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.reminder.cache.ReminderCache
import app.reminder.remote.ReminderDataSource
import app.reminder2.ReminderRepositoryImpl

internal object ReminderRepositoryFactory :
	Function1<NoArgBindingDI<Any>, ReminderRepositoryImpl> {
	/**
	 * Both lookups happen when the binding resolves; if either type is unbound, Kodein throws.
	 */
	override fun invoke(scope: NoArgBindingDI<Any>): ReminderRepositoryImpl =

		ReminderRepositoryImpl(
			scope.instance<ReminderCache>(),
			scope.instance<ReminderDataSource>()
		)

}
