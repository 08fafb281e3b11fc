/*
 * Holds one reminder, with its time, cadence, optional day fields and active flag, in a form that
 * Gson can serialize and an Android Parcel can carry. Equality and hashing use id, time, cadence,
 * day, dayNumber and active, while ordering uses id alone. writeToParcel and the Parcel
 * constructor must use the same field order, and CREATOR gives the framework access to that
 * constructor.
 */
package com.cyletix.lasting.v2.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cyletix.lasting.legacy.model.ReminderType
import com.google.gson.annotations.SerializedName
import kotlinx.datetime.LocalDateTime
import app.enums.Cadence

@Keep
data class LocalReminder(
    var id: Long = 0,
    @JvmField var type: ReminderType? = null,
    var description: String? = null,
    var time: LocalDateTime,
    var cadenceType: Cadence = Cadence.DAILY,
    var day: String? = null,
    var dayNumber: Int? = null,
    @JvmField @SerializedName(value = "active", alternate = ["reminderSet"]) var active: Boolean? = null
) : Comparable<LocalReminder>, Cloneable, Parcelable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the copy shares the time and string references of
        // the original.
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    // type and description are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalReminder) return false
        if (id != other.id) return false
        if (time != other.time) return false
        if (cadenceType != other.cadenceType) return false
        if (day != other.day) return false
        if (dayNumber != other.dayNumber) return false
        if (active != other.active) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + cadenceType.hashCode()
        result = 31 * result + (day?.hashCode() ?: 0)
        // A non-null dayNumber serves as its own hash and null counts as 0, so null and 0 hash
        // alike while equals still tells them apart.
        result = 31 * result + (dayNumber ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        return result
    }

    override fun compareTo(other: LocalReminder): Int {
        // Two reminders with the same id compare as 0 even when equals is false, for example when
        // their times differ.
        return id.compareTo(other.id)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(id)
        parcel.writeString(type?.value())
        parcel.writeString(description)
        // The time is written as its ISO string and rebuilt with LocalDateTime.parse.
        parcel.writeString(this.time.toString())
        parcel.writeString(cadenceType.value())
        parcel.writeString(day)
        parcel.writeValue(dayNumber)
        parcel.writeValue(active)
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and the !! throws if the time or
     * cadence string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()?.let { ReminderType.fromValue(it) },
        parcel.readString(),
        LocalDateTime.parse(parcel.readString()!!),
        Cadence.fromValue(parcel.readString()!!),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LocalReminder> {
        override fun createFromParcel(parcel: Parcel): LocalReminder {
            return LocalReminder(parcel)
        }

        override fun newArray(size: Int): Array<LocalReminder?> {
            return arrayOfNulls(size)
        }
    }
}
