/*
 * Kodein TypeReference subclass capturing WorkshopLocalCache as a runtime type token.
 */
package app.di3

import org.kodein.type.TypeReference
import workshop.localcache.WorkshopLocalCache

internal class WorkshopLocalCacheToken : TypeReference<WorkshopLocalCache>()
