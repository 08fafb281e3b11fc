/*
 * Subclassing TypeReference keeps the UserRepository2 type argument readable to Kodein at runtime.
 */
package app.di3

import app.repository.user.UserRepository2
import org.kodein.type.TypeReference

internal class LoggerTypeToken : TypeReference<UserRepository2>()
