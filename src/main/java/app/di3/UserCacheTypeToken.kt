/*
 * Kodein TypeReference capturing cache.user.UserCache for dependency lookups.
 */
package app.di3

import cache.user.UserCache
import org.kodein.type.TypeReference

internal class UserCacheTypeToken : TypeReference<UserCache>()
