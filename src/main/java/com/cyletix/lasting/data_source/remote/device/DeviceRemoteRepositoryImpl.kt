package com.cyletix.lasting.data_source.remote.device

import com.cyletix.lasting.data.device.DeviceInfo
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.device.converter.DeviceConverter
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.device.responses.DeviceInfoResponse
import com.cyletix.lasting.data_source.extensions.fetch

class DeviceRemoteRepositoryImpl(private val deviceApiService: DeviceApiService) : DeviceRepository {

    /**
     * update device info
     * @param request an object containing information about the device
     * @return information about the platform
     */
    override fun updateDeviceInfo(request: UpdateDeviceInfoRequest): DeviceInfo {
        // The DeviceInfo is built from the server's reply, not from the request that was sent;
        // there is no null branch here.
        return deviceApiService.updateDeviceInfo(request).fetch<DeviceInfoResponse>().let { response ->
            DeviceConverter.fromResponse(response)
        }
    }

}
