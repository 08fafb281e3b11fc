/*
 * Captures ReminderDataSource as a runtime generic type through Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.reminder.remote.ReminderDataSource

internal class ReminderDataSourceToken : TypeReference<ReminderDataSource>()
