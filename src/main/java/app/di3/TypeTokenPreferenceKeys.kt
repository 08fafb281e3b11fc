/*
 * Subclassing TypeReference captures PreferenceKeys as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeTokenPreferenceKeys : TypeReference<PreferenceKeys>()
