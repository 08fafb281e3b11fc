/*
 * Writes the per-user pairing flag from a pair holding the user id and the Boolean value. The key
 * matches the one GetHasShownPairingOnceUseCase reads, so the two must change together.
 */
package com.cyletix.lasting.domain.prefs

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

open class SetHasShownPairingOnceUseCase constructor(private val preferenceStorage: PreferenceStorage) :
    UseCase<Pair<Long, Boolean>, Unit>() {
    override fun execute(parameters: Pair<Long, Boolean>) {
        return preferenceStorage.setUserPref(
            "${parameters.first}SHOW_PARTNER_PAIRING_ONCE_KEY",
            parameters.second
        )
    }
}
