/*
 * Kodein type token capturing SessionRepository2 at runtime for dependency lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepository2

internal class SessionRepository2TypeToken : TypeReference<SessionRepository2>()
