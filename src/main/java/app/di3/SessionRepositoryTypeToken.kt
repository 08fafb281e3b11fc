/*
 * Kodein type token that captures SessionRepository2 through its generic superclass.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepository2

internal class SessionRepositoryTypeToken : TypeReference<SessionRepository2>()
