/*
 * Opens the update sheet in required mode only when a SUCCESS resource carries device info
 * reporting an update that is both available and required while the activity is alive; anything
 * else is ignored.
 */
package app.home3

import com.cyletix.lasting.data.device.DeviceInfo
import app.core.resource.Resource
import app.util.AppUtils

class DeviceUpdateObserver(private val activity: CommonMainActivity) : (Resource<DeviceInfo>?) -> Unit {

    override fun invoke(resource: Resource<DeviceInfo>?) {
        if (resource != null && resource.status == Resource.Status.SUCCESS && AppUtils.isActivityAlive(activity)) {
            val deviceInfo = resource.data
            if (deviceInfo != null) {
                if (deviceInfo.isUpdateAvailable() && deviceInfo.isUpdateRequired) {
                    activity.showUpdateSheet(true)
                }
            }
        }
    }
}
