/*
 * A fourth token class for UserRepository2, kept readable for Kodein.
 */
package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.TypeReference

internal class UserRepositoryTypeToken4 : TypeReference<UserRepository2>()
