/*
 * Holds one DeviceInfo in memory, starting as null, so whatever is set lasts only as long as this
 * instance.
 */
package app.device.local

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository

class DeviceLocalRepositoryImpl : DeviceLocalRepository {
    private var deviceInfo: DeviceInfo? = null

    override fun getDeviceInfo(): DeviceInfo? {
        return deviceInfo
    }

    override fun setDeviceInfo(deviceInfo: DeviceInfo?) {
        this.deviceInfo = deviceInfo
    }
}
