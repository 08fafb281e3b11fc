/*
 * Kodein type token that captures the UserSeriesStore type for bindings.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.UserSeriesStore

internal class TypeTokenUserSeriesStore : TypeReference<UserSeriesStore>()
