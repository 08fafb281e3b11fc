/*
 * Lets Kodein see PreferenceKeys as a full runtime type for binding.
 */
package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.TypeReference

internal class PreferenceKeysTypeToken1 : TypeReference<PreferenceKeys>()
