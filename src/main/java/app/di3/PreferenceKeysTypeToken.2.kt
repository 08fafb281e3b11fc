package app.di3

import app.prefs2.PreferenceKeys
import org.kodein.type.TypeReference

/**
 * Subclassing keeps PreferenceKeys readable from the generic superclass at runtime.
 */
class PreferenceKeysTypeToken : TypeReference<PreferenceKeys>()
