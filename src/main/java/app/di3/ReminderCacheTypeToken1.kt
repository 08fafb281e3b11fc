/*
 * Kodein type token that names ReminderCache as a runtime type.
 */
package app.di3

import app.reminder.cache.ReminderCache
import org.kodein.type.TypeReference

internal class ReminderCacheTypeToken1 : TypeReference<ReminderCache>()
