/*
 * Subclassing TypeReference captures SessionDataRepository as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import sessiondata.SessionDataRepository

internal class TypeTokenSessionDataRepository : TypeReference<SessionDataRepository>()
