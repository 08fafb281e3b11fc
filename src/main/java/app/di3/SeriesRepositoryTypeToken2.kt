/*
 * A second token class that also names SeriesRepository2 as a Kodein type.
 */
package app.di3

import org.kodein.type.TypeReference
import series.repository.SeriesRepository2

internal class SeriesRepositoryTypeToken2 : TypeReference<SeriesRepository2>()
