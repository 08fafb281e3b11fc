/*
 * Implements DeviceInfoCache without storage: saving discards the given device info, and clearing
 * only writes an INFO log line through Napier.
 */
package app.device2

import com.garvovel.core.domain.model.DeviceInfo
import kv.j_2
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

class DeviceInfoCacheImpl : DeviceInfoCache {
    override fun saveDeviceInfo(deviceInfo: DeviceInfo) {
        // Device info is not stored
    }

    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing device info in local cache")
    }
}
