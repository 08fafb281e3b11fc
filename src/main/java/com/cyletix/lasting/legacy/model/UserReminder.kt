/*
 * Serializable reminder record read from JSON, with hyphenated keys mapped through SerializedName
 * and the remaining fields matched by name.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class UserReminder : Serializable {
    @JvmField
    var id: Int = 0

    @JvmField
    @SerializedName("user-id")
    var userId: Int = 0

    @JvmField
    @SerializedName("reminder-id")
    var reminderId: Int = 0

    @JvmField
    var active: Boolean = false

    @JvmField
    @SerializedName("created-at")
    var createdAt: Date? = null

    @JvmField
    @SerializedName("updated-at")
    var updatedAt: Date? = null

    @JvmField
    var time: Date? = null

    @JvmField
    var cadence: String? = null

    @JvmField
    var day: String? = null

    /**
     * Stays null when the key is absent, unlike the Int fields above, which default to 0.
     */
    @JvmField
    @SerializedName("day-number")
    var dayNumber: Int? = null
}
