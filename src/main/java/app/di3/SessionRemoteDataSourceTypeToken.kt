/*
 * Lets Kodein resolve SessionRemoteDataSource by a type kept past erasure.
 */
package app.di3

import org.kodein.type.TypeReference
import session.remote.SessionRemoteDataSource

internal class SessionRemoteDataSourceTypeToken : TypeReference<SessionRemoteDataSource>()
