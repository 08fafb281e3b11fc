/*
 * Response body for device details; every field is nullable and defaults to null, so absent keys
 * stay null.
 */
package com.cyletix.lasting.data.device.data

import com.cyletix.lasting.data.common.data.BaseResponse

data class DeviceInfoResponse(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val status: Int? = null,
    val message: String? = null
) : BaseResponse()
