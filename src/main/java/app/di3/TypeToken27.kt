/*
 * Captures UserRepository (alias of UserRepository2) as a Kodein type reference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.user.repository.UserRepository2 as UserRepository

internal class TypeToken27 : TypeReference<UserRepository>()
