/*
 * Declares the Retrofit endpoints for the workshop list, a single workshop, a workshop's events,
 * the current user's workshop events and purchased workshops. Each method returns an unexecuted
 * Call that the caller must enqueue or execute, and each path is resolved against the Retrofit
 * base URL.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.data.workshops.PurchaseWorkshopRequest
import com.cyletix.lasting.data.workshops.PurchasedWorkshopListResponse
import com.cyletix.lasting.data.workshops.WorkshopEventsListResponse
import com.cyletix.lasting.data.workshops.WorkshopListResponse
import com.cyletix.lasting.data.workshops.WorkshopResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkshopApiService {

    @GET("workshops")
    fun fetchWorkshops(@Query("include_events") includeEvents: Boolean = true): Call<WorkshopListResponse>

    @GET("workshops/{id}")
    fun fetchWorkshopById(@Path("id") workshopId: Long): Call<WorkshopResponse>

    @GET("workshops/{id}/events")
    fun fetchWorkshopEvents(@Path("id") workshopId: Long): Call<WorkshopEventsListResponse>

    @GET("users/workshop_events")
    fun getUserWorkshopEvents(): Call<WorkshopEventsListResponse>


    @GET("purchased_workshops")
    fun fetchPurchasedWorkshops(): Call<PurchasedWorkshopListResponse>

    @POST("purchased_workshops")
    fun purchaseWorkshop(@Body request: PurchaseWorkshopRequest): Call<Void>

    /**
     * The path id is a workshop event id, not a workshop id, and a successful response carries no
     * body.
     */
    @DELETE("purchased_workshops/{id}")
    fun removePurchasedWorkshop(@Path("id") workshopEventId: Long): Call<Void>
}
