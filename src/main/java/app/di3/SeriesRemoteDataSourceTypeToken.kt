/*
 * TypeReference for SeriesRemoteDataSource; DmBinding resolves its remote dependency through it.
 */
package app.di3

import app.series3.SeriesRemoteDataSource
import org.kodein.type.TypeReference

internal class SeriesRemoteDataSourceTypeToken : TypeReference<SeriesRemoteDataSource>()
