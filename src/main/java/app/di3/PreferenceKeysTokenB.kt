/*
 * Second TypeReference subclass for PreferenceKeys, capturing the same generic type.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class PreferenceKeysTokenB : TypeReference<PreferenceKeys>()
