/*
 * Holds the device and version details for this app, with checks on the message text that report
 * whether an update is offered or required.
 */
package com.cyletix.lasting.data.device

import java.io.Serializable

data class DeviceInfo(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val status: DeviceStatus? = null,
    val message: String? = null
) : Serializable {
    /**
     * Both checks read only message and ignore status.
     */
    fun isUpdateAvailable(): Boolean {
        // This is an exact, case-sensitive match, while isUpdateRequired ignores case.
        return message == "Update Available"
    }

    val isUpdateRequired: Boolean
        get() = message != null && message.equals("Update Required", ignoreCase = true)
}
