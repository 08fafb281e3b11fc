package app.di3

import app.di.binding.SingletonScope
import app.reminder.cache.LocalReminderCache

/**
 * Takes nothing from the scope, and each call returns a fresh LocalReminderCache.
 */
object ClockBindingsFactory : (SingletonScope) -> Any? {
  override operator fun invoke(singleton: SingletonScope): Any? = run {
    LocalReminderCache()
  }
}
