/*
 * Turns a parsed response's data block into a UserReminder model once the base response has been
 * read. doAdditionalProcessing parses data.attributes with the shared Gson setup, copies data.id
 * onto the model, and then takes the reminder id from relationships.reminder.data.id. The data
 * block must be set before processing runs.
 */
package com.cyletix.lasting.legacy.webservice.data.user_reminder

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.UserReminder
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonElement

class UserReminderResponse : BaseResponse() {

    @JvmField
    var userReminder: UserReminder? = null

    private var data: BaseResponse.Data? = null

    fun getData(): BaseResponse.Data? {
        return data
    }

    fun setData(data: BaseResponse.Data?) {
        this.data = data
    }

    override fun doAdditionalProcessing() {
        // Runs the base class processing first.
        super.doAdditionalProcessing()

        // Without a data block, userReminder is left unchanged.
        val data = data ?: return

        if (data.attributes != null) {
            val gsonBuilder = GsonHelper.gsonBuilder
            userReminder = gsonBuilder.fromJson(data.attributes as JsonElement, UserReminder::class.java)

            if (userReminder != null) {
                // Throws if attributes are present but data.id is null.
                userReminder?.id = data.id!!

                val reminderRelationship = data.relationships
                        ?.get("reminder")
                        ?.asJsonObject
                // The reminder id is read only when relationships.reminder.data is an object with
                // an id. Otherwise reminderId keeps whatever Gson parsed from the attributes.
                if (reminderRelationship != null && reminderRelationship.get("data")?.isJsonObject == true
                        && reminderRelationship.get("data").asJsonObject.get("id") != null) {
                    userReminder?.reminderId = data.relationships
                            ?.get("reminder")
                            ?.asJsonObject
                            ?.get("data")
                            ?.asJsonObject
                            ?.get("id")
                            ?.asInt ?: -1
                }
            }
        }
    }
}
