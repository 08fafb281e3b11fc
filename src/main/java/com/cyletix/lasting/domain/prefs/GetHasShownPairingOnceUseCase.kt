/*
 * Reads a per-user Boolean flag whose key is the user id followed by
 * SHOW_PARTNER_PAIRING_ONCE_KEY. The cast throws if getUserPref returns null or a value that is
 * not a Boolean.
 */
package com.cyletix.lasting.domain.prefs

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

open class GetHasShownPairingOnceUseCase constructor(private val preferenceStorage: PreferenceStorage) :
    UseCase<Long, Boolean>() {
    override fun execute(parameters: Long): Boolean {
        return preferenceStorage.getUserPref("${parameters}SHOW_PARTNER_PAIRING_ONCE_KEY", Boolean::class.java) as Boolean
    }
}
