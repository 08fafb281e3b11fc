/*
 * Adds the id of a linked reminder to a quiz results section, for sections of the reminder type.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

class ReminderPageSection : QuizResultsSection() {
    @SerializedName("reminder-id")
    @JvmField
    var reminderId: Int = 0

    companion object {
        const val REMINDER = "reminders-page-sections"
    }

}
