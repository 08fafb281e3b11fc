/*
 * Concrete TypeReference subclass that carries the UserSessionCache type to Kodein at runtime.
 */
package app.di3

import org.kodein.type.TypeReference
import app.session.UserSessionCache

internal class UserSessionCacheTypeToken : TypeReference<UserSessionCache>()
