/*
 * Type token for AuthRepository2, built by subclassing Kodein's TypeReference.
 */
package app.di3

import app.auth3.AuthRepository2
import org.kodein.type.TypeReference

internal class TypeTokenAuthRepository2 : TypeReference<AuthRepository2>()
