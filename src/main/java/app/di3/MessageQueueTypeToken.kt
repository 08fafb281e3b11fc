package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.p_2

/**
 * Uses PreferenceKeys, the same type ServiceBindingsFactory resolves for its client.
 */
class MessageQueueTypeToken : p_2<PreferenceKeys>()
