/*
 * Subclassing TypeReference captures ImageRemoteDataSourceImpl as a Kodein type token.
 */
package app.di3

import image.remote.ImageRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class TypeTokenImageRemoteDataSource : TypeReference<ImageRemoteDataSourceImpl>()
