/*
 * Validates a purchase for a user through the repository, stamping the request with the stored
 * device and advertising ids first and saving the returned user locally.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.ValidatePurchaseParams
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class ValidatePurchaseUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<ValidatePurchaseParams, User>() {

    override fun execute(parameters: ValidatePurchaseParams): User {

        parameters.request.apply {
            user.appsFlyerDeviceId = preferenceStorage.deviceId
            user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        }

        val user =  repository.validatePurchase(parameters.userId, parameters.request)?.apply {

            localRepository.updateUser(this)

        }

        // When the repository returns null, updateUser is skipped and this throws
        // IllegalArgumentException, leaving the local user as it was.
        requireNotNull(user) { "User is invalid" }

        return user

    }

}
