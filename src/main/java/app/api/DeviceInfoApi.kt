/*
 * Sends the model, OS release, stored push token, time zone offset and app details to the backend.
 * It does so only while DataController holds a non-null auth token; a blank token still passes
 * this check.
 */
package app.api

import android.os.Build
import androidx.recyclerview.widget.RetrofitCalls
import app.controller.DataController
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.garvovel.lasting.R
import device.remote.DeviceApiService
import storage.DimensionUtils
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class DeviceInfoApi : ApiClient() {

    companion object {
        fun reportDeviceInfo() {
            if (DataController.getInstance().authToken != null) {
                val service = retrofit.create(DeviceApiService::class.java)
                DataController.getInstance()

                // The identifier is generated once and stored, so later reports reuse it until the
                // stored value is missing or empty.
                var uniqueId = DimensionUtils.read("AppUniqueIdentifier")
                if (uniqueId == null || uniqueId.isEmpty()) {
                    uniqueId = UUID.randomUUID().toString()
                    DimensionUtils.write("AppUniqueIdentifier", uniqueId)
                }
                // The offset is the current one, including daylight saving, converted from
                // milliseconds to seconds: UTC+2 gives 7,200,000 ms, sent as 7200.
                val request = UpdateDeviceInfoRequest(
                    uniqueId,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    DimensionUtils.read("FireBaseToken"),
                    "Android",
                    TimeZone.getDefault().getOffset(Date().time).toLong() / 1000,
                    UpdateDeviceInfoRequest.AppVersion(
                        MainApplication.getAppContext().getString(R.string.app_name),
                        "Android",
                        "3.0.2"
                    )
                )

                // No handler is passed, so no caller receives the result.
                RetrofitCalls.enqueue(null, service.updateDeviceInfo(request))
            }
        }
    }
}
