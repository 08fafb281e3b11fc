/*
 * Kodein type token for UserSeriesRepository2, the type the numbered tokens share.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.repository.UserSeriesRepository2

internal class TypeTokenUserSeriesRepository : TypeReference<UserSeriesRepository2>()
