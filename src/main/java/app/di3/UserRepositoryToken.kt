/*
 * Captures UserRepository2 as a runtime generic type via Kodein TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.user.repository.UserRepository2

internal class UserRepositoryToken : TypeReference<UserRepository2>()
