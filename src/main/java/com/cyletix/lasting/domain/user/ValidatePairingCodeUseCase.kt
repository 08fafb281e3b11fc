/*
 * Validates a pairing code for a user remotely and, when the repository returns a user, writes it
 * into the local user store before returning it.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.ValidatePairingCodeParams
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class ValidatePairingCodeUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<ValidatePairingCodeParams, User>() {

    override fun execute(parameters: ValidatePairingCodeParams): User {

        // Device and advertising ids are set on the request before it is sent; they come from
        // preference storage, not the caller, and replace any values already there.
        parameters.request.apply {
            user.appsFlyerDeviceId = preferenceStorage.deviceId
            user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        }

        val user =  repository.validatePairingCode(parameters.userId, parameters.request)?.apply {

            localRepository.updateUser(this)

        }

        requireNotNull(user) { "User is invalid" }

        return user

    }

}
