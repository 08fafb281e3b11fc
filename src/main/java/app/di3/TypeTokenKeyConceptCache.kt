/*
 * Kodein type token that captures the KeyConceptCache interface type for bindings.
 */
package app.di3

import app.cache.KeyConceptCache
import org.kodein.type.TypeReference

internal class TypeTokenKeyConceptCache : TypeReference<KeyConceptCache>()
