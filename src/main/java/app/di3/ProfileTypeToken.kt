package app.di3

import app.message.MessageStore
import org.kodein.type.p_2

/**
 * Keeps MessageStore as its type argument in the class signature.
 */
class ProfileTypeToken : p_2<MessageStore>()
