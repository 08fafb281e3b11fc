/*
 * Captures the UserSeriesStore type as a Kodein token, matching the module's UserSeriesStore
 * binding.
 */
package app.di3

import org.kodein.type.TypeReference
import app.welterio.UserSeriesStore

internal class UserSeriesStoreTypeReference : TypeReference<UserSeriesStore>()
