/*
 * Kodein type token that captures the KeyConceptRemoteDataSource type for bindings.
 */
package app.di3

import evbeBex.KeyConceptRemoteDataSource
import org.kodein.type.TypeReference

internal class KeyConceptRemoteDataSourceToken : TypeReference<KeyConceptRemoteDataSource>()
