/*
 * Keeps one DeviceInfo in memory; it is null until set, and setting null clears it.
 */
package com.cyletix.lasting.data_source.local.device

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceLocalRepository

class DeviceLocalRepositoryImpl : DeviceLocalRepository {

    private var cachedDeviceInfo: DeviceInfo? = null

    override fun setDeviceInfo(deviceInfo: DeviceInfo?) {
        cachedDeviceInfo = deviceInfo
    }

    override fun getDeviceInfo(): DeviceInfo? = cachedDeviceInfo
}
