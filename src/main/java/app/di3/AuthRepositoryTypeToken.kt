/*
 * Kodein type token that keeps AuthRepository2 as a runtime type.
 */
package app.di3

import app.auth3.AuthRepository2
import org.kodein.type.TypeReference

internal class AuthRepositoryTypeToken : TypeReference<AuthRepository2>()
