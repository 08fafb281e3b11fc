/*
 * Subclassing Kodein's TypeReference captures AuthRepository2 as a runtime generic type token.
 */
package app.di3

import app.auth3.AuthRepository2
import org.kodein.type.TypeReference

internal class AuthRepositoryToken : TypeReference<AuthRepository2>()
