/*
 * Kodein type token for SessionRepository2, the same type that SessionRepository2TypeToken
 * captures.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepository2

internal class SessionRepository2TypeTokenB : TypeReference<SessionRepository2>()
