/*
 * Kodein type token capturing InMemorySessionCache at runtime for dependency lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import session.cache.InMemorySessionCache

internal class InMemorySessionCacheTypeToken : TypeReference<InMemorySessionCache>()
