package app.di3

import coaching.cache.CoachingSessionCacheImpl
import org.kodein.type.p_2

/**
 * Names the concrete CoachingSessionCacheImpl, not the CoachingSessionCache that
 * SessionBindingsFactory resolves.
 */
class MessageTypeToken : p_2<CoachingSessionCacheImpl>()
