/*
 * Type token for PreferenceKeys, made by extending Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeTokenPreferenceKeys3 : TypeReference<PreferenceKeys>()
