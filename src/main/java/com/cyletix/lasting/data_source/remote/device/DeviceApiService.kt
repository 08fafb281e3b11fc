/*
 * Retrofit endpoint that sends device details by PUT to "startup" and receives a
 * DeviceInfoResponse.
 */
package com.cyletix.lasting.data_source.remote.device

import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.device.responses.DeviceInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceApiService {
    @PUT("startup")
    fun updateDeviceInfo(@Body request: UpdateDeviceInfoRequest): Call<DeviceInfoResponse>
}
