package startup

import com.cyletix.lasting.common.CommonApplication
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import timber.log.Timber

/**
 * Reads the advertising id and stores it as "af_advertising_id". When the user limits ad tracking
 * nothing is stored. Blocking: call it off the main thread.
 */
fun runStartupTask(application: CommonApplication) {
    try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(application)
        Timber.tag("StartupTask").d("Advertising Id read, limited: %s", info.isLimitAdTrackingEnabled)
        val id = info.id
        if (!info.isLimitAdTrackingEnabled && id != null) {
            application.settingsStore.setAdvertisingId(id)
        }
    } catch (e: Exception) {
        Timber.tag("StartupTask").w(e, "Advertising Id not available")
    }
}
