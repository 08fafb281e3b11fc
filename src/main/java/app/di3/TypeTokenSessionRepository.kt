/*
 * Subclassing TypeReference captures SessionRepository2 as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepository2

internal class TypeTokenSessionRepository : TypeReference<SessionRepository2>()
