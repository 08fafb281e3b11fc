/*
 * Kodein TypeReference subclass capturing PreferenceKeys as a generic type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class PreferenceKeysTokenA : TypeReference<PreferenceKeys>()
