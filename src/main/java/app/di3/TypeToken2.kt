/*
 * Captures PreferenceKeys as a type reference; ServiceFactory2 resolves preferences through it.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeToken2 : TypeReference<PreferenceKeys>()
