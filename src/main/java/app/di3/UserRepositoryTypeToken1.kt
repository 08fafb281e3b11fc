/*
 * Captures UserRepository2 as a runtime type that Kodein can read.
 */
package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.TypeReference

internal class UserRepositoryTypeToken1 : TypeReference<UserRepository2>()
