/*
 * Kodein type token capturing ImageRemoteDataSource at runtime for dependency lookups.
 */
package app.di3

import image.remote.ImageRemoteDataSource
import org.kodein.type.TypeReference

internal class ImageRemoteDataSourceTypeToken : TypeReference<ImageRemoteDataSource>()
