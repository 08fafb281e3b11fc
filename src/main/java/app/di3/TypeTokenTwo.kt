/*
 * Captures the PreferenceKeys type as a Kodein token, matching the key the module binds to
 * SessionStorage.
 */
package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

internal class PreferenceKeysTypeReference : TypeReference<PreferenceKeys>()
