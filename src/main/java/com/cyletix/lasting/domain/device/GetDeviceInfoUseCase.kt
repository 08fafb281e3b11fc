/*
 * Reads cached device info from the local repository and logs the read. A missing entry throws
 * IllegalArgumentException, which UseCase reports as Result.Unknown.
 */
package com.cyletix.lasting.domain.device

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase

import timber.log.Timber

class GetDeviceInfoUseCase(private val localRepository: DeviceLocalRepository) :
    UseCase<Unit, DeviceInfo>() {

    override fun execute(parameters: Unit): DeviceInfo {
        Timber.tag(TAG()).i("Fetching Device Info from cache")
        return requireNotNull(localRepository.getDeviceInfo()) { "Device info is invalid" }
    }
}
