package app.di3

import app.cache2.SessionCache
import org.kodein.type.TypeReference

/**
 * SessionCache here is the app.cache2 type, not session.cache's cache.
 */
class SessionCacheTypeToken : TypeReference<SessionCache>()
