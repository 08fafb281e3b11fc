/*
 * Holds a serializable device description whose fields all default to null, so any of them may be
 * missing from the input.
 */
package com.garvovel.core.domain.model

import app.enums.DeviceStatus2
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    @Serializable(DeviceStatus2.DeviceStatusSerializer::class)
    val status: DeviceStatus2? = null,
    val message: String? = null
) {
    /**
     * A null message yields false, and case is ignored, so "update available" also counts.
     */
    fun isUpdateAvailable(): Boolean =
        message?.contains("Update Available", ignoreCase = true) == true

    fun isUpdateRequired(): Boolean =
        message?.contains("Update Required", ignoreCase = true) == true
}
