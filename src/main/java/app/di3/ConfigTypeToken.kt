/*
 * Subclassing TypeReference keeps the SeriesRemoteDataSourceImpl type argument readable to Kodein
 * at runtime.
 */
package app.di3

import app.series3.SeriesRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class ConfigTypeToken : TypeReference<SeriesRemoteDataSourceImpl>()
