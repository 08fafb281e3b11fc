/*
 * Captures app.remote.user.UserRepository2, aliased UserRemoteDataSource, as a type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.remote.user.UserRepository2 as UserRemoteDataSource

internal class TypeTokenUserRemoteDataSource : TypeReference<UserRemoteDataSource>()
