/*
 * Kodein type token whose superclass argument names CoachingSessionCache at runtime.
 */
package app.di3

import coaching.cache.CoachingSessionCache
import org.kodein.type.TypeReference

internal class CoachingSessionCacheTypeToken : TypeReference<CoachingSessionCache>()
