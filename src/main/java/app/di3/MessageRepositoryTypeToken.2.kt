package app.di3

import app.message3.MessageRepository
import org.kodein.type.TypeReference

/**
 * Subclassing records MessageRepository in the generic superclass for runtime reading.
 */
class MessageRepositoryTypeToken : TypeReference<MessageRepository>()
