package device.usecase

import app.prefs.PreferenceStorage
import app.util.AppUtils
import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import domain.SingleShotUseCase
import timber.log.Timber
import java.util.UUID

class UpdateDeviceInfoUseCase(private val preferenceStorage: PreferenceStorage,
                              private val repository: DeviceRepository, private val localRepository: DeviceLocalRepository): SingleShotUseCase<UpdateDeviceInfoRequest, DeviceInfo>() {
    override fun execute(parameters: UpdateDeviceInfoRequest): DeviceInfo {
        a_2.j(AppUtils.getSimpleClassName(this))
        a_2.e("Fetching Device Info")
        // ensure we have device Id
        if (!preferenceStorage.getDeviceId().isNullOrBlank()) {
            parameters.setDeviceId(preferenceStorage.getDeviceId())
        } else {
            val deviceId = UUID.randomUUID().toString()
            preferenceStorage.saveDeviceId(deviceId)
            parameters.setDeviceId(deviceId)
        }

        // set device token if available
        if (!preferenceStorage.getDeviceToken().isNullOrBlank()) {
            parameters.setDeviceToken(preferenceStorage.getDeviceToken())
        } else {
            parameters.setDeviceToken(null)
        }

        val deviceInfo = repository.updateDeviceInfo(parameters)

        // The cache is written only after the remote call returns. If that call throws, the
        // earlier cached info stays.
        localRepository.deviceInfo = deviceInfo

        return deviceInfo
    }
}
