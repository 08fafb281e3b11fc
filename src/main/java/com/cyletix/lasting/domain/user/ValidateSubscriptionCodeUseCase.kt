/*
 * Sends a subscription code for validation on behalf of a user, after stamping the request with
 * the stored device and advertising ids, then saves the returned user locally and returns it.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.UpdateOrganisationCodeParams
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class ValidateSubscriptionCodeUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: UserRepository,
    private val localRepository: UserLocalRepository
) : UseCase<UpdateOrganisationCodeParams, User>() {

    override fun execute(parameters: UpdateOrganisationCodeParams): User {
        // The ids are written into the caller's request object itself, so they go out with the
        // remote call.
        parameters.request.user.appsFlyerDeviceId = preferenceStorage.deviceId
        parameters.request.user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        // A null result throws here, so the local store never receives a missing user.
        val updatedUser: User = repository.validateSubscriptionCode(parameters.userId, parameters.request)
            ?: throw IllegalArgumentException("Updated user is invalid")

        localRepository.updateUser(updatedUser)
        return updatedUser
    }
}
