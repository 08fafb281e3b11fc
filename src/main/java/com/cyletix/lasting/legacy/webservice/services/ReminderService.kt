/*
 * Declares one Retrofit GET of reminders; the returned Call is sent only when executed or
 * enqueued.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.reminders.RemindersResponse

import retrofit2.Call
import retrofit2.http.GET

interface ReminderService {
    @GET("reminders")
    fun getReminders(): Call<RemindersResponse>
}
