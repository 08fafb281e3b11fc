/*
 * Subclassing TypeReference captures SingleRepository as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.repository.single.SingleRepository

internal class TypeTokenSingleRepository : TypeReference<SingleRepository>()
