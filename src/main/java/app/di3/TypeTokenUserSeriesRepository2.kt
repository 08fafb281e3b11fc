/*
 * Kodein type token for UserSeriesRepository2, the same type as TypeTokenUserSeriesRepository.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.UserSeriesRepository2

internal class TypeTokenUserSeriesRepository2 : TypeReference<UserSeriesRepository2>()
