/*
 * Captures session2's UserSessionRepository2 interface as a Kodein generic type token.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2

internal class UserSessionRepositoryToken : TypeReference<UserSessionRepository2>()
