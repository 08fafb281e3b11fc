/*
 * Serializable, partly mutable user reminder setting whose equality, hashing and ordering rest on
 * its id, with time and active also counting toward equality.
 */
package com.garvovel.core.domain.model

import app.enums.Cadence
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
public data class UserReminder(

      override val id: Long,
      public val userId: Long? = null,
      public val reminderId: Long? = null,
      public var time: LocalDateTime? = null,
      public var cadence: Cadence? = null,
      public var active:Boolean =false,
      public val createdAt: LocalDateTime? = null,
      public val updatedAt: LocalDateTime? = null,
      public var day: String? = null,
      public var dayNumber: Int? = null,
) : BaseModel(), Comparable<UserReminder>{

      override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UserReminder

            // Only id, time and active are compared, so reminders differing just in cadence, day
            // or timestamps are equal.
            if (id != other.id) return false
            if (time != other.time) return false
            if (active != other.active) return false

            return true
      }

      override fun hashCode(): Int {
            // Hashing by id alone stays consistent with equals, because equal reminders always
            // share an id.
            return id.hashCode()
      }


      // Higher ids sort first; equal ids fall back to comparing reminder ids.
      override fun compareTo(other: UserReminder): Int{

            // If either id is zero or negative, the pair compares as equal; ids 0 and 5 give 0.
            if (id > 0  && other.id>0 ) {
                  if (id > other.id) {
                        return -1
                  } else if (id < other.id) {
                        return 1
                  } else {
                        // A null reminderId on either side yields 0.
                        return other.reminderId?.let { reminderId?.compareTo(it) } ?: 0
                  }
            }
            return 0
      }

}
