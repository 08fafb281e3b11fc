/*
 * Parses the `data` array into Reminder objects, each given the id and type of its envelope item.
 */
package com.cyletix.lasting.legacy.webservice.data.reminders

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class RemindersResponse(
    // Variables
    private val data: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    // Variables
    var reminders: ArrayList<Reminder>? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // `reminders` is always non-null after processing, and stays empty when `data` is empty.
        reminders = ArrayList()

        data.forEach { item ->
            if (item?.attributes != null) {
                // If an exception occurs while parsing or assigning one item, only that reminder
                // is dropped and the rest are kept.
                try {
                    val reminder: Reminder = GsonHelper.gsonBuilder
                        .fromJson(item.attributes, Reminder::class.java)
                    reminder.id = item.id
                    reminder.type = item.type
                    reminders?.add(reminder)
                } catch (e: Exception) { }
            }
        }
    }
}
