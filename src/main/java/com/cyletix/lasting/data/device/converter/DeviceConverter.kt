/*
 * Builds a DeviceInfo from a device info response by copying its fields and turning the numeric
 * status into a DeviceStatus by ordinal.
 */
package com.cyletix.lasting.data.device.converter

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceStatus
import com.cyletix.lasting.data.device.responses.DeviceInfoResponse

object DeviceConverter {
    fun fromResponse(deviceInfoResponse: DeviceInfoResponse): DeviceInfo {
        val platform = deviceInfoResponse.platform
        val version = deviceInfoResponse.version
        val name = deviceInfoResponse.name
        val message = deviceInfoResponse.message
        val status = deviceInfoResponse.status
        var statusOrdinal: DeviceStatus? = null
        // A missing status stays null. Otherwise the value goes through toInt and an ordinal
        // lookup, so 1 becomes UPDATE_AVAILABLE.
        if (status!=null) statusOrdinal = DeviceStatus.fromOrdinal(status.toInt())
        return DeviceInfo(name, platform, version, statusOrdinal, message)
    }
}
