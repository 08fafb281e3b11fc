/*
 * A second distinct token class that also names UserRepository2 for Kodein.
 */
package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.TypeReference

internal class UserRepositoryTypeToken2 : TypeReference<UserRepository2>()
