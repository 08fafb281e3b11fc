/*
 * Kodein TypeReference subclass naming AuthRemoteDataSourceImpl for resolving it from DI.
 */
package app.di3

import app.repository.user.AuthRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class AuthRemoteDataSourceImplTypeToken : TypeReference<AuthRemoteDataSourceImpl>()
