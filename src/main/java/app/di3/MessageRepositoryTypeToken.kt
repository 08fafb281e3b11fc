package app.di3

import app.message3.MessageRepository
import org.kodein.type.TypeReference

/**
 * Captures MessageRepository as a generic type token for Kodein lookups.
 */
internal class MessageRepositoryTypeToken : TypeReference<MessageRepository>()
