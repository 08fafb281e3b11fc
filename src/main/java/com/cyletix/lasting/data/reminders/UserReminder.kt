/*
 * Holds a user's settings for a reminder: time, cadence, day, active flag and timestamps. Equality
 * checks id, time and active. hashCode and compareTo depend on id, and reminderId breaks ties in
 * ordering.
 */
package com.cyletix.lasting.data.reminders

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date

data class UserReminder(override var id: Long,
                                  val userId: Long? = null,
                                  val reminderId: Long? = null,
                                  var time: Date? = null,
                                  var cadence: CadenceType? = null,
                                  var active: Boolean = false,
                                  var createdAt: Date? = null,
                                  var updatedAt: Date? = null,
                                  var day: String? = null,
                                  var dayNumber: Int? = null) : BaseModel(), Comparable<UserReminder>, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as UserReminder

        // Ids must match first; then time and active must both match, so two instances that differ
        // only in cadence, day or timestamps stay equal.
        return if (this.id != other.id) false else this.time == other.time && this.active == other.active
    }

    override fun hashCode(): Int {
        // Uses only id, so instances that are equal, which requires equal ids, always share a
        // hash.
        return (id xor (id ushr 32)).toInt()
    }

    override fun compareTo(other: UserReminder): Int {
        // Any non-positive id makes the pair a tie, so such entries keep their relative order
        // under a stable sort.
        if (this.id <= 0 || other.id <= 0) {
            return 0
        }
        // A larger id sorts first; equal ids are ordered by reminderId, and a null on either side
        // counts as a tie.
        return if (this.id > other.id) {
            -1
        } else if (this.id < other.id) {
            1
        } else
            other.reminderId?.let {otherReminderId ->
                this.reminderId?.compareTo(otherReminderId)
            } ?: 0
    }

    override fun toString(): String {
        return "UserReminder(id=$id, userId=$userId, reminderId=$reminderId, time=$time, cadence=$cadence, active=$active, " +
                "createdAt=$createdAt, updatedAt=$updatedAt, day=$day, dayNumber=$dayNumber)"
    }
}
