/*
 * Updates device info over the network: AppUtils executes and parses the Retrofit call, and
 * DeviceConverter maps the result.
 */
package device.remote

import app.util.AppUtils
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.device.converter.DeviceConverter
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest

/**
 * Implementation of [DeviceRepository]
 */
class DeviceRemoteRepository(val deviceApiService: DeviceApiService): DeviceRepository {

    /**
     * The first !! throws NullPointerException on a null call, and the second throws on a null
     * parsed or converted result.
     */
    override fun updateDeviceInfo(updateDeviceRequest: UpdateDeviceInfoRequest) =
        AppUtils.executeAndParse(deviceApiService.updateDeviceInfo(updateDeviceRequest)!!)?.let {
            DeviceConverter.fromResponse(it)
        }!!

}
