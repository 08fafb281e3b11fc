/*
 * Declares Retrofit calls that create, read and update one user reminder, each answered by a
 * UserReminderResponse. Create and update send the same UserReminderRequest body and differ in
 * HTTP method and in whether an id sits in the path.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.user_reminder.UserReminderRequest
import com.cyletix.lasting.legacy.webservice.data.user_reminder.UserReminderResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserReminderService {
    @POST("user_reminders")
    fun createUserReminder(
        @Body request: UserReminderRequest
    ): Call<UserReminderResponse>

    @GET("user_reminders/{id}")
    fun getUserReminders(@Path("id") reminderId: Int): Call<UserReminderResponse>

    @PUT("user_reminders/{id}")
    fun updateUserReminders(
        @Path("id") id: Int, @Body request: UserReminderRequest
    ): Call<UserReminderResponse>
}
