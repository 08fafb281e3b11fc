/*
 * Kodein TypeReference capturing WorkshopLocalCache for resolving it from the container.
 */
package app.di3

import org.kodein.type.TypeReference
import workshop.localcache.WorkshopLocalCache

internal class WorkshopLocalCacheTypeToken : TypeReference<WorkshopLocalCache>()
