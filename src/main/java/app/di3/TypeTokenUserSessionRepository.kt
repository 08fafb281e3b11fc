/*
 * Subclassing TypeReference captures UserSessionRepository2 as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import session2.UserSessionRepository2

internal class TypeTokenUserSessionRepository : TypeReference<UserSessionRepository2>()
