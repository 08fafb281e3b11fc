/*
 * Captures AuthRepository2's full generic type as a Kodein type token through subclassing.
 */
package app.di3

import app.auth3.AuthRepository2
import org.kodein.type.TypeReference

internal class AuthRepository2TypeReference : TypeReference<AuthRepository2>()
