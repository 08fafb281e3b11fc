/*
 * Captures UserSessionRemoteDataSource's full generic type as a Kodein type token through
 * subclassing.
 */
package app.di3

import org.kodein.type.TypeReference
import app.usersession.remote2.UserSessionRemoteDataSource

internal class UserSessionRemoteDataSourceTypeReference : TypeReference<UserSessionRemoteDataSource>()
