/*
 * Subclassing TypeReference captures AuthRepository2 as a Kodein type token.
 */
package app.di3

import app.auth3.AuthRepository2
import org.kodein.type.TypeReference

internal class TypeTokenAuthRepository : TypeReference<AuthRepository2>()
