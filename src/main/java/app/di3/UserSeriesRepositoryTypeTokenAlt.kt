/*
 * A second type token for UserSeriesRepository2 that captures the same type as
 * UserSeriesRepositoryTypeToken.
 */
package app.di3

import app.welterio.repository.UserSeriesRepository2
import org.kodein.type.TypeReference

internal class UserSeriesRepositoryTypeTokenAlt : TypeReference<UserSeriesRepository2>()
