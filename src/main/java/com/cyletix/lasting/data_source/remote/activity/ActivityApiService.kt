/*
 * Retrofit endpoints for the activity feed: getActivities reads the list from "activities", and
 * markAsRead sends an UpdateActivityRequest body by PUT to "activities/{id}".
 */
package com.cyletix.lasting.data_source.remote.activity

import com.cyletix.lasting.data.activity.requests.UpdateActivityRequest
import com.cyletix.lasting.data.activity.responses.ActivitiesListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ActivityApiService {

    @GET("activities")
    fun getActivities(): Call<ActivitiesListResponse>

    @PUT("activities/{id}")
    fun markAsRead(@Path("id") activityId: Long, @Body request: UpdateActivityRequest): Call<Void>
}
