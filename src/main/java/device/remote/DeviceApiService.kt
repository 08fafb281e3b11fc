/*
 * Declares the Retrofit endpoint that sends device details with a PUT to startup.
 */
package device.remote

import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.device.responses.DeviceInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceApiService {
    /**
     * The return type allows null for both the Call and its parsed body.
     */
    @PUT("startup")
    fun updateDeviceInfo(@Body updateDeviceInfoRequest: UpdateDeviceInfoRequest): Call<DeviceInfoResponse?>?
}
