package app.di3

import app.message3.MessageRepository
import org.kodein.type.TypeReference

/**
 * Second token class for MessageRepository, with the same type as MessageRepositoryTypeToken.
 */
internal class MessageRepositoryTypeTokenAlt : TypeReference<MessageRepository>()
