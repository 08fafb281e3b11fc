package app.di3

import app.cache.EvbeBexCache
import org.kodein.type.TypeReference

/**
 * Type token capturing EvbeBexCache through the generic TypeReference superclass.
 */
internal class TypeTokenEvbeBexCache : TypeReference<EvbeBexCache>()
