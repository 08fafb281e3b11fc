/*
 * Captures session.cache.SessionCache, aliased here, as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import session.cache.SessionCache as SessionLocalDataSource

internal class TypeTokenSessionLocalDataSource : TypeReference<SessionLocalDataSource>()
