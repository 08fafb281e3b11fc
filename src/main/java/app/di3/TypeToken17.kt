/*
 * Captures SeriesRepositoryImpl as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import series.repository.SeriesRepositoryImpl

internal class TypeToken17 : TypeReference<SeriesRepositoryImpl>()
