/*
 * Contract for posting device info remotely and getting back a DeviceInfo.
 */
package app.startup2

import app.startup4.UpdateDeviceInfoRequest
import com.garvovel.core.domain.model.DeviceInfo

interface StartupRemoteDataSource {

    suspend fun updateDeviceInfo(request: UpdateDeviceInfoRequest): DeviceInfo

}
