package app.usecase3

import app.base.BaseLoader
import app.logging.LogLevel
import app.logging.Logger2
import app.startup.StartupRepository
import app.startup4.UpdateDeviceInfoRequest2
import com.garvovel.core.domain.model.DeviceInfo

class GetDeviceInfoUseCase(
    private val repository: StartupRepository
): BaseLoader<UpdateDeviceInfoRequest2, DeviceInfo>() {

    /**
     * Passes params to the repository's updateDeviceInfo and returns the resulting DeviceInfo.
     */
    override suspend fun run(params: UpdateDeviceInfoRequest2): DeviceInfo {
        Logger2.log(
            LogLevel.INFO,
            javaClass.simpleName,
            message = "Fetching Device Info"
        )
        return repository.updateDeviceInfo(params)
    }

}
