/*
 * A second token class that also names PreferenceKeys as a Kodein type.
 */
package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.TypeReference

internal class PreferenceKeysTypeToken2 : TypeReference<PreferenceKeys>()
