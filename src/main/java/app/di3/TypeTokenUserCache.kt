/*
 * Subclassing TypeReference captures UserCache as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import cache.user.UserCache

internal class TypeTokenUserCache : TypeReference<UserCache>()
