package app.di3

import app.series3.SeriesRemoteDataSourceImpl
import org.kodein.type.p_2

/**
 * Keeps SeriesRemoteDataSourceImpl as its superclass type argument at runtime.
 */
class ConfigTypeToken : p_2<SeriesRemoteDataSourceImpl>()
