/*
 * Captures the UserRepository2 imported from app.user.repository as a runtime-readable type
 * argument.
 */
package app.di3

import app.user.repository.UserRepository2
import org.kodein.type.TypeReference

internal class SessionTypeToken : TypeReference<UserRepository2>()
