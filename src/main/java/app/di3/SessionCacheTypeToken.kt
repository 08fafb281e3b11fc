/*
 * TypeReference for app.cache2.SessionCache, the two-list in-memory session store interface.
 */
package app.di3

import app.cache2.SessionCache
import org.kodein.type.TypeReference

internal class SessionCacheTypeToken : TypeReference<SessionCache>()
