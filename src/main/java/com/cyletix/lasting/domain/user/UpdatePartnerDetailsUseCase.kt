/*
 * Updates partner details by copying fields from the given request into a user-details request,
 * sending that to the repository and saving the returned user locally.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.UpdatePartnerDetailsParams
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class UpdatePartnerDetailsUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<UpdatePartnerDetailsParams, User>() {

    override fun execute(parameters: UpdatePartnerDetailsParams): User {

        // The stored ids are written into parameters.request.user first, because the copy below
        // reads appsFlyerDeviceId and appsFlyerAdvertisingId from that same object.
        parameters.request.apply {
            user.appsFlyerDeviceId = preferenceStorage.deviceId
            user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        }

        // The partner details go out through the users/{id} details update, with the same fields.
        val user =  parameters.request.user.run { repository.updateUserDetails(parameters.userId, UpdateUserDetailsRequest(UpdateUserDetailsRequest.UserUpdate(firstName, lastName, email, partnerName, appsFlyerDeviceId, appsFlyerAdvertisingId, weddingDate))) }?.apply {

            localRepository.updateUser(this)

        }

        // Throws when the repository returns null; in that case the local user is not updated.
        requireNotNull(user) { "User is invalid" }

        return user

    }

}
