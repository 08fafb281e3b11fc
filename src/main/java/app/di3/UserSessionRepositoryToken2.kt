/*
 * Second TypeReference subclass capturing the same UserSessionRepository2 type as a token.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2

internal class UserSessionRepositoryToken2 : TypeReference<UserSessionRepository2>()
