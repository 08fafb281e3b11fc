package app.di3

import org.kodein.type.TypeReference

/**
 * ImageRemoteDataSource resolves from this package, since no import is declared.
 */
internal class ImageRemoteDataSourceTypeToken : TypeReference<ImageRemoteDataSource>()
