/*
 * Type token for MessageRepository, built by subclassing Kodein's TypeReference.
 */
package app.di3

import app.message3.MessageRepository
import org.kodein.type.TypeReference

internal class TypeTokenMessageRepository2 : TypeReference<MessageRepository>()
