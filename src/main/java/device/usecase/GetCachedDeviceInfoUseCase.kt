/*
 * Reads the device info from the local repository without needing a parameter, and logs the fetch
 * first.
 */
package device.usecase

import app.util.AppUtils
import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository
import app.usecase.SingleShotUseCase
import timber.log.Timber

class GetCachedDeviceInfoUseCase(private val localRepository: DeviceLocalRepository) : SingleShotUseCase<Unit, DeviceInfo?>() {
    override fun execute(parameters: Unit): DeviceInfo? {
        // Timber.tag applies only to the next log call, so it must come directly before Timber.d.
        Timber.tag(AppUtils.getSimpleClassName(this))
        Timber.d("Fetching Device Info from cache")
        return localRepository.getDeviceInfo()
    }
}
