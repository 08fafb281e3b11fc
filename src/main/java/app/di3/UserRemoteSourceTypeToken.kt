/*
 * TypeReference for UserRemoteDataSourceImpl, imported under the alias UserRemoteSource.
 */
package app.di3

import app.remote.user.UserRemoteDataSourceImpl as UserRemoteSource
import org.kodein.type.TypeReference

internal class UserRemoteSourceTypeToken : TypeReference<UserRemoteSource>()
