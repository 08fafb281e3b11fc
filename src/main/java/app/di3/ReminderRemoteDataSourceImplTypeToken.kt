/*
 * Kodein type token capturing ReminderRemoteDataSourceImpl at runtime for dependency lookups.
 */
package app.di3

import app.reminder.remote.ReminderRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class ReminderRemoteDataSourceImplTypeToken : TypeReference<ReminderRemoteDataSourceImpl>()
