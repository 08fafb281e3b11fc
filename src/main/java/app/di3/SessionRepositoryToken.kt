/*
 * Kodein TypeReference subclass capturing app.repository's SessionRepository2 as a type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.repository.SessionRepository2

internal class SessionRepositoryToken : TypeReference<SessionRepository2>()
