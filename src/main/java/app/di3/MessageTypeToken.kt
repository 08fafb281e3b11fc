/*
 * Subclassing TypeReference keeps the CoachingSessionCacheImpl type argument readable to Kodein at
 * runtime.
 */
package app.di3

import coaching.cache.CoachingSessionCacheImpl
import org.kodein.type.TypeReference

internal class MessageTypeToken : TypeReference<CoachingSessionCacheImpl>()
