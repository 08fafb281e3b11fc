/*
 * Kodein type token that captures the UserSeriesCache type for bindings.
 */
package app.di3

import app.welterio.UserSeriesCache
import org.kodein.type.TypeReference

internal class UserSeriesCacheTypeToken : TypeReference<UserSeriesCache>()
