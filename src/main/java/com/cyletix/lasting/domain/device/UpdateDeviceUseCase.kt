/*
 * Fills an update request with an app-unique id and the stored Firebase token, sends it to the
 * remote repository, and caches the returned device info locally. The id is created once as a
 * random UUID and persisted, so later calls reuse it.
 */
package com.cyletix.lasting.domain.device

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.common.UseCase

import java.util.UUID

import timber.log.Timber

class UpdateDeviceUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val repository: DeviceRepository,
    private val localRepository: DeviceLocalRepository
) : UseCase<UpdateDeviceInfoRequest, DeviceInfo>() {

    override fun execute(parameters: UpdateDeviceInfoRequest): DeviceInfo {
        Timber.tag(TAG()).i("Fetching Device Info")
        // The caller's request object is mutated in place. The qualified this is needed because
        // the request has its own deviceId. A null response skips the local save and throws
        // IllegalArgumentException.
        return parameters.apply {
            deviceId = this@UpdateDeviceUseCase.deviceId
            deviceToken = firebaseToken
        }.run {
            repository.updateDeviceInfo(this)?.apply {
                localRepository.setDeviceInfo(this)
            }
        } ?: throw IllegalArgumentException("Device Info is invalid")
    }

    private val deviceId: String
        get() {
            return if (preferenceStorage.appUniqueId.isBlank()) {
                UUID.randomUUID().toString().apply {
                    preferenceStorage.appUniqueId = this
                }
            } else {
                preferenceStorage.appUniqueId
            }
        }

    /**
     * A blank stored token is sent as null rather than as an empty string.
     */
    private val firebaseToken: String?
        get() =
            if (preferenceStorage.firebaseToken.isBlank()) null else preferenceStorage.firebaseToken
}
