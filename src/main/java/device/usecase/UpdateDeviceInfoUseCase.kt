/*
 * Sends device details to the backend and caches the reply. The request gets the stored device id,
 * or a random UUID that is saved first on first use so later calls reuse it. It also gets the
 * stored Firebase token. The request goes through the remote repository, and the returned info is
 * then written to the local repository.
 */
package device.usecase

import app.prefs.PreferenceStorage
import app.util.AppUtils
import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import app.usecase.SingleShotUseCase
import timber.log.Timber
import java.util.UUID

class UpdateDeviceInfoUseCase(private val preferenceStorage: PreferenceStorage,
                              private val repository: DeviceRepository, private val localRepository: DeviceLocalRepository): SingleShotUseCase<UpdateDeviceInfoRequest, DeviceInfo>() {
    override fun execute(parameters: UpdateDeviceInfoRequest): DeviceInfo {
        Timber.tag(AppUtils.getSimpleClassName(this))
        Timber.d("Fetching Device Info")
        // ensure we have device Id
        if (!preferenceStorage.getDeviceId().isNullOrBlank()) {
            parameters.deviceId = preferenceStorage.getDeviceId()
        } else {
            val deviceId = UUID.randomUUID().toString()
            preferenceStorage.setDeviceId(deviceId)
            parameters.deviceId = deviceId
        }

        // set device token if available
        if (!preferenceStorage.getFirebaseToken().isNullOrBlank()) {
            parameters.deviceToken = preferenceStorage.getFirebaseToken()
        } else {
            // A blank or missing stored token is sent as null, and this overwrites any token the
            // caller put in the request.
            parameters.deviceToken = null
        }

        val deviceInfo = repository.updateDeviceInfo(parameters)

        // The cache is written only after the remote call returns, so if that call throws,
        // setDeviceInfo is never reached.
        localRepository.setDeviceInfo(deviceInfo)

        return deviceInfo
    }
}
