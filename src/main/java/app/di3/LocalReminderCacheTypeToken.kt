/*
 * Records LocalReminderCache as a reified type for Kodein binding and retrieval.
 */
package app.di3

import app.reminder.cache.LocalReminderCache
import org.kodein.type.TypeReference

internal class LocalReminderCacheTypeToken : TypeReference<LocalReminderCache>()
