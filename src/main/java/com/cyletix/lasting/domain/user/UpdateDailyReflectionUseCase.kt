/*
 * Sends a daily-reflection update for a user to the repository and saves the returned user
 * locally, throwing if the response is null.
 */
package com.cyletix.lasting.domain.user

import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user.params.UpdateDailyReflectionParams
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

class UpdateDailyReflectionUseCase(private val preferenceStorage: PreferenceStorage, private val repository: UserRepository, private val localRepository: UserLocalRepository): UseCase<UpdateDailyReflectionParams, User>() {

    override fun execute(parameters: UpdateDailyReflectionParams): User {

        // The request is changed in place before it is sent: the device and advertising ids from
        // preference storage overwrite whatever the caller set, so they travel with the update.
        parameters.request.apply {
            user.appsFlyerDeviceId = preferenceStorage.deviceId
            user.appsFlyerAdvertisingId = preferenceStorage.advertisingId
        }

        val user =  repository.updateDailyReflectionAt(parameters.userId, parameters.request)?.apply {

            localRepository.updateUser(this)

        }

        requireNotNull(user) { "User is invalid" }

        return user

    }

}
