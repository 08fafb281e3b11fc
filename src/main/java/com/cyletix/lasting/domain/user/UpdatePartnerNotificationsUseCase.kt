/*
 * Sends a partner-notification update for a user and saves the returned user locally; a null
 * response throws with "User is invalid".
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.UpdatePartnerNotificationsParams
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class UpdatePartnerNotificationsUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<UpdatePartnerNotificationsParams, User>() {

    override fun execute(parameters: UpdatePartnerNotificationsParams): User {

        // The caller's request object is mutated, so the stored device and advertising ids replace
        // any the caller set and remain on the request after this returns.
        parameters.request.apply {
            user.appsFlyerDeviceId = preferenceStorage.deviceId
            user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        }

        val user =  repository.updatePartnerNotifications(parameters.userId, parameters.request)?.apply {

            localRepository.updateUser(this)

        }

        requireNotNull(user) { "User is invalid" }

        return user

    }

}
