/*
 * Captures UserCache as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import cache.user.UserCache

internal class TypeToken15 : TypeReference<UserCache>()
