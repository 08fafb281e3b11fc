package app.di3

import app.series3.SeriesRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Captures SeriesRemoteDataSource in the class signature for runtime lookup.
 */
internal class SeriesRemoteDataSourceTypeToken : TypeReference<SeriesRemoteDataSource>()
