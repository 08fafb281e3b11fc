package reminder.response

import gy.f_2
import iy.g_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import response.BaseResponse2

/**
 * The serial name is written as the type discriminator when this is encoded polymorphically, so
 * renaming it breaks decoding of existing payloads.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData")
data class ReminderData(
    val attributes: ReminderAttributes
) : BaseResponse2() {
    /**
     * Keys are kebab-case. title, text, description, default-time and category have no defaults,
     * so a payload missing any of them fails to decode. A missing position becomes -1.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData.ReminderAttributes")
    data class ReminderAttributes(
        val title: String,
        val text: String,
        val description: String,
        @SerialName("default-time")
        @Serializable(g_2::class)
        val defaultTime: f_2,
        val category: String,
        val position: Int = -1,
        @SerialName("default-cadence")
        val defaultCadence: String? = null,
        @SerialName("default-day")
        val defaultDay: String? = null,
        @SerialName("default-day-number")
        val defaultDayNumber: Int? = null,
        @SerialName("user-reminder")
        val userReminder: UserReminder? = null
    ) {
        /**
         * Every field is optional. A missing "active" decodes as false.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData.ReminderAttributes.UserReminder")
        data class UserReminder(
            @SerialName("user-id")
            val userId: Long? = null,
            @SerialName("reminder-id")
            val reminderId: Long? = null,
            @Serializable(g_2::class)
            val time: f_2? = null,
            val cadence: String?= null,
            val active: Boolean = false,
            @SerialName("created-at")
            @Serializable(g_2::class)
            val createdAt: f_2? = null,
            @SerialName("updated-at")
            @Serializable(g_2::class)
            val updatedAt: f_2? = null,
            val day: String? = null,
            @SerialName("day-number")
            val dayNumber: Int? = null
        ): BaseResponse2()
    }
}
