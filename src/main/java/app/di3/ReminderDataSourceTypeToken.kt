/*
 * Keeps ReminderDataSource readable at runtime so Kodein can bind it.
 */
package app.di3

import app.reminder.remote.ReminderDataSource
import org.kodein.type.TypeReference

internal class ReminderDataSourceTypeToken : TypeReference<ReminderDataSource>()
