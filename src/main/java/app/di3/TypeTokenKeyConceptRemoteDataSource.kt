/*
 * Kodein type token that captures the KeyConceptRemoteDataSourceImpl type for bindings.
 */
package app.di3

import evbeBex.KeyConceptRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class TypeTokenKeyConceptRemoteDataSource : TypeReference<KeyConceptRemoteDataSourceImpl>()
