package app.device

import android.hardware.SensorManager
import app.fensatix.FensaTix
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** device identity */
object DeviceIdentity {
    private val helper: DeviceHelper = DeviceHelper()
    val isFirstRun = AtomicBoolean(true)
    val isActive = AtomicBoolean(false)
    private var deviceId: String? = null
    private var sensorManager: SensorManager? = null

    var sensorListener: DeviceSensorListener? = null

    @Volatile
    var tracking: Boolean = false

    /**
     * Returns null while shielded or after a reported throw. Otherwise it returns one random UUID,
     * kept in memory only and reused until the process ends.
     */
    @JvmStatic
    fun getDeviceId(): String? =
        if (FensaTix.isShielded(DeviceIdentity::class.java)) null else  try {
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
            }

            deviceId!!
        } catch (e: Throwable) { FensaTix.reportCrash(DeviceIdentity::class.java, e); null }
}
