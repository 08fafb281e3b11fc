/*
 * Subclassing TypeReference keeps the WorkshopRepository type argument readable to Kodein at
 * runtime.
 */
package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.TypeReference

internal class CacheEntryTypeToken : TypeReference<WorkshopRepository>()
