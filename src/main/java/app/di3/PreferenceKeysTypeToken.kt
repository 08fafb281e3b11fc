/*
 * TypeReference for PreferenceKeys; LnBinding resolves the preference keys through it.
 */
package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.TypeReference

internal class PreferenceKeysTypeToken : TypeReference<PreferenceKeys>()
