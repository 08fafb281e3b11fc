/*
 * Declares a single Retrofit PUT to startup whose body is the UserDevice object, serialized by the
 * Retrofit converter.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.data.device.data.DeviceInfoResponse
import com.cyletix.lasting.legacy.model.UserDevice

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceInfoService {
    @PUT("startup")
    fun updateDeviceInfo(@Body request: UserDevice): Call<DeviceInfoResponse>
}
