/*
 * Describes a reminder kept on the device, with a time, a cadence that defaults to daily, and
 * optional day fields; ordering, equality and hashing all rest on id alone.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.reminders.CadenceType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class LocalReminder(
    var id: Long = 0L,
    @JvmField var type: ReminderType? = null,
    var description: String? = null,
    var time: Date,
    var cadenceType: CadenceType = CadenceType.DAILY,
    var day: String? = null,
    var dayNumber: Int? = null,
    @SerializedName(value = "active", alternate = ["reminderSet"])
    @JvmField var active: Boolean? = null,
) : Serializable, Comparable<LocalReminder> {
    override fun compareTo(other: LocalReminder) =
        id.compareTo(other.id)

    /**
     * Replaces the data-class equality, so two reminders with the same id are equal even when
     * time, cadence or other fields differ; the javaClass check also rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalReminder

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()
}
