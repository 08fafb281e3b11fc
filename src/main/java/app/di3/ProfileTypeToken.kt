/*
 * Subclassing TypeReference keeps the MessageStore type argument readable to Kodein at runtime.
 */
package app.di3

import app.message.MessageStore
import org.kodein.type.TypeReference

internal class ProfileTypeToken : TypeReference<MessageStore>()
