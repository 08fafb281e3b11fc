/*
 * Captures ReminderRepositoryImpl as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.reminder2.ReminderRepositoryImpl

internal class TypeToken8 : TypeReference<ReminderRepositoryImpl>()
