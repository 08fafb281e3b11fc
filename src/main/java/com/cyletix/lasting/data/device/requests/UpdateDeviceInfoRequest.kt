/*
 * Carries the device details for an update request. Every field defaults to null, and deviceId and
 * deviceToken are var, so they can be reassigned after construction.
 */
package com.cyletix.lasting.data.device.requests

data class UpdateDeviceInfoRequest(
    var deviceId: String? = null,
    val deviceModel: String? = null,
    val deviceOS: String? = null,
    var deviceToken: String? = null,
    val platform: String? = null,
    val timezoneOffset: Long? = null,
    val appVersion: AppVersion? = null
) {
    data class AppVersion(
        val name: String? = null,
        val platform: String? = null,
        val version: String? = null
    )

}
