/*
 * Type token for UserSessionCache, captured by subclassing Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.session.UserSessionCache

internal class UserSessionCacheToken : TypeReference<UserSessionCache>()
