/*
 * Captures UserSessionRepository (alias of UserSessionRepository2) as a Kodein type reference.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2 as UserSessionRepository

internal class UserSessionRepositoryTypeToken : TypeReference<UserSessionRepository>()
