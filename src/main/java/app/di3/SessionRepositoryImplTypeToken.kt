/*
 * TypeReference subclass naming SessionRepositoryImpl as a runtime type for Kodein.
 */
package app.di3

import org.kodein.type.TypeReference
import session.repository.SessionRepositoryImpl

internal class SessionRepositoryImplTypeToken : TypeReference<SessionRepositoryImpl>()
