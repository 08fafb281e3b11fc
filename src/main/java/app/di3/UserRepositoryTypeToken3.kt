/*
 * A third separate TypeReference subclass, likewise for UserRepository2.
 */
package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.TypeReference

internal class UserRepositoryTypeToken3 : TypeReference<UserRepository2>()
