/*
 * Describes a reminder with its default time, cadence and day, and it may carry a UserReminder.
 * Identity rests on id alone: equals and hashCode ignore every other field. compareTo orders
 * reminders by id and breaks ties with position.
 */
package com.cyletix.lasting.data.reminders

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date

data class Reminder constructor(override var id: Long,
                                              val type: String? = null,
                                              var title: String,
                                              val text: String? = null,
                                              var description: String? = null,
                                              val defaultTime: Date,
                                              val category: String? = null,
                                              val position: Int = -1,
                                              val defaultCadence: CadenceType = CadenceType.DAILY,
                                              val defaultDay: String? = null,
                                              val defaultDayNumber: Int? = null,
                                              var userReminder: UserReminder? = null) : BaseModel(), Cloneable, Serializable, Comparable<Reminder> {

    /**
     * Because the class implements Cloneable, Object.clone returns a shallow copy, so the copy
     * shares the same Date and userReminder objects.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Two reminders with the same id are equal even when their titles or times differ; the
     * javaClass check keeps a subclass instance unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as Reminder
        return id == other.id
    }

    /**
     * Folds the 64-bit id into an Int, which matches equals because both use only id; for id
     * 4294967297, high word 1 xor low word 1 gives 0.
     */
    override fun hashCode(): Int {
        return (id xor id.ushr(32)).toInt()
    }

    override fun compareTo(other: Reminder): Int {
        // A positive id sorts before an id of zero or below; two such ids compare positions.
        if (id <= 0 || other.id <= 0) {
            // For ids 7 and 0 the result is -1, so 7 comes first; ids 0 and -3 fall through to
            // position.
            return if (id > 0) -1 else if (other.id > 0) 1 else this.position.compareTo(other.position)
        }
        // A larger id sorts first; when the ids are equal, position decides, and -1 is the
        // default.
        return if (id > other.id) {
            -1
        } else if (id < other.id) {
            1
        } else
            this.position.compareTo(other.position)
    }

    /**
     * Lists each constructor property in declaration order, ending with the nested UserReminder's
     * own toString.
     */
    override fun toString(): String {
        return "Reminder(" +
                "id=$id, " +
                "type=$type, " +
                "title=$title, " +
                "text=$text, " +
                "description=$description, " +
                "defaultTime=$defaultTime, " +
                "category=$category, " +
                "position=$position, " +
                "defaultCadence=$defaultCadence, " +
                "defaultDay=$defaultDay, " +
                "defaultDayNumber=$defaultDayNumber, " +
                "userReminder=$userReminder" +
                ")"
    }
}
