/*
 * Use case that logs an INFO message under its class name, then passes the request to
 * StartupRepository.updateDeviceInfo and returns whatever DeviceInfo the repository gives back.
 */
package app.usecase3

import app.domain.response.BaseLoader
import app.logging.LogLevel
import app.logging.Logger
import app.startup.StartupRepository
import app.startup4.UpdateDeviceInfoRequest
import com.garvovel.core.domain.model.DeviceInfo

class GetDeviceInfoUseCase(
    private val repository: StartupRepository
): BaseLoader<UpdateDeviceInfoRequest, DeviceInfo>() {

    override suspend fun doExecute(params: UpdateDeviceInfoRequest): DeviceInfo {
        Logger.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "Fetching Device Info"
        )
        return repository.updateDeviceInfo(params)
    }

}
