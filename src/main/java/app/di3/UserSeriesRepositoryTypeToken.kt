/*
 * A type token that lets Kodein bind and look up UserSeriesRepository2 by its full type.
 */
package app.di3

import app.welterio.repository.UserSeriesRepository2
import org.kodein.type.TypeReference

internal class UserSeriesRepositoryTypeToken : TypeReference<UserSeriesRepository2>()
