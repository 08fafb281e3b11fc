/*
 * Kodein type token capturing UserRepository2 at runtime for dependency lookups.
 */
package app.di3

import app.repository.user.UserRepository2
import org.kodein.type.TypeReference

internal class UserRepository2TypeToken : TypeReference<UserRepository2>()
