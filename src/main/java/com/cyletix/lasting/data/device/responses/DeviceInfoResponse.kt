/*
 * Holds a device's name, platform, version, status and message as nullable fields that default to
 * null, on top of BaseResponse.
 */
package com.cyletix.lasting.data.device.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class DeviceInfoResponse(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val status: Int? = null,
    val message: String? = null
) : BaseResponse() {
    /**
     * Lists only the five fields declared here; inherited BaseResponse state such as statusCode is
     * left out.
     */
    override fun toString(): String {
        return "DeviceInfoResponse(name=" + name + ", platform=" + platform + ", version=" + version + ", status=" + status + ", message=" + message + ")"
    }
}
