/*
 * Kodein type token whose superclass argument records SessionCache at runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import session.cache.SessionCache

internal class SessionCacheTypeToken1 : TypeReference<SessionCache>()
