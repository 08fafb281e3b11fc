/*
 * Declares the Retrofit endpoints for reminders: listing them, and saving or updating a user's
 * reminder.
 */
package com.cyletix.lasting.data_source.remote.reminders

import com.cyletix.lasting.data.reminders.requests.UserReminderRequest
import com.cyletix.lasting.data.reminders.responses.ReminderListResponse
import com.cyletix.lasting.data.reminders.responses.UserReminderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RemindersApiService {

    @GET("reminders")
    fun getReminders(): Call<ReminderListResponse>

    /**
     * Saving posts a new user reminder with no id in the path.
     */
    @POST("user_reminders")
    fun saveUserReminder(@Body request: UserReminderRequest): Call<UserReminderResponse>

    /**
     * Updating uses PUT with userReminderId in the path and the same request body type as saving.
     */
    @PUT("user_reminders/{id}")
    fun updateUserReminders(@Path("id") userReminderId: Long, @Body request: UserReminderRequest): Call<UserReminderResponse>
}
