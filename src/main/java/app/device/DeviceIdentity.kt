/*
 * Hands out a random UUID as the device id, made on the first call and then returned on every
 * later call. The crash shield returns null when this object is flagged as crashing or when a
 * throwable is caught.
 */
package app.device

import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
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

    @JvmStatic
    fun getDeviceId(): String? =
        if (CrashShieldHandler.isObjectCrashing(DeviceIdentity::class.java)) null else  try {
            if (deviceId == null) {
                // The id is kept only in this private field, so a new UUID is made the first time
                // the getter runs in each process.
                deviceId = UUID.randomUUID().toString()
            }

            deviceId!!
        } catch (e: Throwable) { CrashShieldHandler.handleThrowable(e, DeviceIdentity::class.java); null }
}
