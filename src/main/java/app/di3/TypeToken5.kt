/*
 * Captures UserSessionRemoteDataSource as a type reference; ServiceFactory5 resolves through it.
 */
package app.di3

import org.kodein.type.TypeReference
import app.usersession.remote2.UserSessionRemoteDataSource

internal class TypeToken5 : TypeReference<UserSessionRemoteDataSource>()
