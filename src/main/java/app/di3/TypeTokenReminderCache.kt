/*
 * Subclassing TypeReference captures ReminderCache as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.reminder.cache.ReminderCache

internal class TypeTokenReminderCache : TypeReference<ReminderCache>()
