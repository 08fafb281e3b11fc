/*
 * Subclassing Kodein's TypeReference keeps the AuthToken type argument readable at runtime.
 */
package app.di3

import app.auth.AuthToken
import org.kodein.type.TypeReference

internal class AuthTokenTypeToken : TypeReference<AuthToken>()
