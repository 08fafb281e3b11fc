/*
 * Captures SeriesRepository2 as a runtime type for Kodein binding lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import series.repository.SeriesRepository2

internal class SeriesRepositoryTypeToken1 : TypeReference<SeriesRepository2>()
