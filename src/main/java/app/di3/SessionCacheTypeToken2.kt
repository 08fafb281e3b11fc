/*
 * A second, separate token class that also refers to SessionCache.
 */
package app.di3

import org.kodein.type.TypeReference
import session.cache.SessionCache

internal class SessionCacheTypeToken2 : TypeReference<SessionCache>()
