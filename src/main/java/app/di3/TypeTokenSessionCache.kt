/*
 * Subclassing TypeReference captures app.cache2.SessionCache as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.cache2.SessionCache

internal class TypeTokenSessionCache : TypeReference<SessionCache>()
