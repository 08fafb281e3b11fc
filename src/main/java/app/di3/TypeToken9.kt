/*
 * Captures AuthRepository (alias of AuthRepository2) as a Kodein type reference.
 */
package app.di3

import app.auth3.AuthRepository2 as AuthRepository
import org.kodein.type.TypeReference

internal class TypeToken9 : TypeReference<AuthRepository>()
