/*
 * Concrete TypeReference subclass that carries the SessionCacheImpl type to Kodein at runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import app.cache2.SessionCacheImpl

internal class SessionCacheImplTypeToken : TypeReference<SessionCacheImpl>()
