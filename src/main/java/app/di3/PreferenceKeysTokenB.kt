package app.di3

import org.kodein.type.TypeReference
import app.prefs2.PreferenceKeys

/**
 * Same type as PreferenceKeysTokenA, so both select one binding.
 */
class PreferenceKeysTokenB : TypeReference<PreferenceKeys>()
