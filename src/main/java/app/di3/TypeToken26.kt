/*
 * Captures WorkshopLocalCache as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import workshop.localcache.WorkshopLocalCache

internal class TypeToken26 : TypeReference<WorkshopLocalCache>()
