/*
 * Creates and updates user reminders through UserReminderService. Both methods enqueue their call
 * with the inherited default callback, so results reach only the handler.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_reminder.UserReminderRequest
import com.cyletix.lasting.legacy.webservice.services.UserReminderService

import kotlin.jvm.JvmStatic

object UserReminderHandler: BaseHandler() {

    @JvmStatic
    fun saveUserReminder(request: UserReminderRequest, handler: WebserviceResponseHandler?){
        createService(UserReminderService::class.java)
            .createUserReminder(request)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * The reminder id is passed separately from the request body, so the same UserReminderRequest
     * type serves both creating and updating.
     */
    @JvmStatic
    fun updateUserReminder(id: Int, request: UserReminderRequest, handler: WebserviceResponseHandler?){
        createService(UserReminderService::class.java)
            .updateUserReminders(id, request)
            .enqueue(getDefaultCallback(handler))
    }

}
