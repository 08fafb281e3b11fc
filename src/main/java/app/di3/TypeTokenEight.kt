/*
 * Captures MessageRepositoryImpl's full generic type as a Kodein type token through subclassing.
 */
package app.di3

import app.message3.MessageRepositoryImpl
import org.kodein.type.TypeReference

internal class MessageRepositoryImplTypeReference : TypeReference<MessageRepositoryImpl>()
