/*
 * Sends updated device details and returns the resulting DeviceInfo, which is never null.
 */
package com.cyletix.lasting.data.device

import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest

interface DeviceRepository {
    fun updateDeviceInfo(request: UpdateDeviceInfoRequest): DeviceInfo
}
