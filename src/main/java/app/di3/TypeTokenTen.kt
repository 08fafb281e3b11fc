/*
 * Captures UserSeriesRepository2's full generic type as a Kodein type token through subclassing.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.UserSeriesRepository2

internal class UserSeriesRepository2TypeReference : TypeReference<UserSeriesRepository2>()
