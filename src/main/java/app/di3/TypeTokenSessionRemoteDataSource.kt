/*
 * Subclassing TypeReference captures SessionRemoteDataSource as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import session.remote.SessionRemoteDataSource

internal class TypeTokenSessionRemoteDataSource : TypeReference<SessionRemoteDataSource>()
