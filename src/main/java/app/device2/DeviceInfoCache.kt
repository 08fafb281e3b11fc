package app.device2

import com.garvovel.core.domain.model.DeviceInfo

/**
 * Local storage for device information.
 */
interface DeviceInfoCache {
    /**
     * There is no read method, so saved data is only reachable inside implementations.
     */
    fun saveDeviceInfo(deviceInfo: DeviceInfo)
    fun clearData()
}
