/*
 * Kodein type token capturing UserSessionCacheImpl at runtime for dependency lookups.
 */
package app.di3

import app.session.UserSessionCacheImpl
import org.kodein.type.TypeReference

internal class UserSessionCacheImplTypeToken : TypeReference<UserSessionCacheImpl>()
