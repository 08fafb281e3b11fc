/*
 * Captures ImageRemoteDataSource as a generic type reference for Kodein token lookups.
 */
package app.di3

import image.remote.ImageRemoteDataSource
import org.kodein.type.TypeReference

internal class TypeToken3 : TypeReference<ImageRemoteDataSource>()
