/*
 * Captures UserSeriesStore as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.UserSeriesStore

internal class TypeToken24 : TypeReference<UserSeriesStore>()
