/*
 * Captures CoachingSessionCache as a Kodein generic type token via TypeReference subclassing.
 */
package app.di3

import coaching.cache.CoachingSessionCache
import org.kodein.type.TypeReference

internal class CoachingSessionCacheToken : TypeReference<CoachingSessionCache>()
