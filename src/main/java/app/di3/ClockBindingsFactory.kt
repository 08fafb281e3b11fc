/*
 * Builds a new LocalReminderCache on each call from a no-argument Kodein binding, without using
 * the binding context.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.reminder.cache.LocalReminderCache

object ClockBindingsFactory : (NoArgBindingDI<Any>) -> LocalReminderCache {
  override operator fun invoke(singleton: NoArgBindingDI<Any>): LocalReminderCache = run {
    LocalReminderCache()
  }
}
