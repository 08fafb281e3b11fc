/*
 * Kodein type token for UserSeriesRepository2, also captured by the two tokens above.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.UserSeriesRepository2

internal class TypeTokenUserSeriesRepository3 : TypeReference<UserSeriesRepository2>()
