/*
 * Type token for PreferenceKeys, built by subclassing Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeTokenPreferenceKeys2 : TypeReference<PreferenceKeys>()
