/*
 * Captures PreferenceKeys as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class TypeToken1 : TypeReference<PreferenceKeys>()
