/*
 * Type token for SessionRepository2, built by subclassing Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepository2

internal class TypeTokenSessionRepository2 : TypeReference<SessionRepository2>()
