/*
 * Subclassing TypeReference keeps the PreferenceKeys type argument readable to Kodein at runtime.
 */
package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.TypeReference

internal class MessageQueueTypeToken : TypeReference<PreferenceKeys>()
