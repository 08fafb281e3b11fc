/*
 * Fetches reminders by enqueuing ReminderService.getReminders with the inherited default callback
 * built from the caller's handler.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.ReminderService

import kotlin.jvm.JvmStatic

object ReminderHandler: BaseHandler() {

    @JvmStatic
    fun getReminders(handler: WebserviceResponseHandler?){
        createService(ReminderService::class.java)
            .getReminders()
            .enqueue(getDefaultCallback(handler))
    }

}
