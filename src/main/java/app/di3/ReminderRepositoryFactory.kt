package app.di3

import app.di.binding.SingletonBindingContext
import app.reminder.cache.ReminderCache
import app.reminder.remote.ReminderDataSource
import app.reminder2.ReminderRepositoryImpl
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds ReminderRepositoryImpl from a resolved ReminderCache and ReminderDataSource binding.
 */
internal object ReminderRepositoryFactory :
	Function1<SingletonBindingContext, Any> {
	/**
	 * Arguments resolve left to right: cache first, then data source. A binding of another type
	 * fails at the cast.
	 */
	override fun invoke(scope: SingletonBindingContext): Any =

		ReminderRepositoryImpl(
			scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(ReminderCacheTypeToken2().superType) as JVMTypeToken<ReminderCache>, ReminderCache::class.java)) as ReminderCache,
			scope.resolver().instance(GenericJVMTypeTokenDelegate(typeToken(ReminderDataSourceTypeToken().superType) as JVMTypeToken<ReminderDataSource>, ReminderDataSource::class.java)) as ReminderDataSource
		)

}
