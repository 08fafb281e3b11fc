/*
 * Captures PreferenceKeys as a type reference; ServiceFactory7 resolves preferences through it.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeToken13 : TypeReference<PreferenceKeys>()
