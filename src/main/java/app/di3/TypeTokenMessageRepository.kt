/*
 * Subclassing TypeReference captures MessageRepository as a Kodein type token.
 */
package app.di3

import app.message3.MessageRepository
import org.kodein.type.TypeReference

internal class TypeTokenMessageRepository : TypeReference<MessageRepository>()
