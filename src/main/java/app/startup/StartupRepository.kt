package app.startup

import app.startup4.UpdateDeviceInfoRequest
import com.garvovel.core.domain.model.DeviceInfo

/**
 * The interface for the startup repository.
 */
interface StartupRepository {
    /**
     * Updates device information on the server and caches it locally.
     *
     * @param request The request DTO containing device info.
     * @return The updated DeviceInfo object from the server.
     */
    suspend fun updateDeviceInfo(request: UpdateDeviceInfoRequest): DeviceInfo
}
