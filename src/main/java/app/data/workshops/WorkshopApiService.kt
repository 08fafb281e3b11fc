/*
 * Declares the Retrofit endpoints for workshops, their events and purchased workshops. Each method
 * only builds a Call, which WorkshopsRepositoryImpl passes to AppUtils.executeAndParse.
 */
package app.data.workshops

import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.cyletix.lasting.data.workshops.responses.PurchasedWorkshopListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopEventsListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkshopApiService {

    /**
     * include_events is sent on every request as true or false; the repository reads events from
     * the response's included part.
     */
    @GET("workshops")
    fun fetchWorkshops(@Query("include_events") includeEvents: Boolean): Call<WorkshopListResponse>

    @GET("workshops/{id}")
    fun fetchWorkshopById(@Path("id") workshopId: Long): Call<WorkshopResponse>

    @GET("workshops/{id}/events")
    fun fetchWorkshopEvents(@Path("id") workshopId: Long): Call<WorkshopEventsListResponse>

    @GET("purchased_workshops")
    fun fetchPurchasedWorkshops(): Call<PurchasedWorkshopListResponse>

    /**
     * Both purchase writes return no body, so a successful call yields nothing to convert.
     */
    @POST("purchased_workshops")
    fun createPurchase(
        @Body request: PurchaseWorkshopRequest
    ): Call<Void>

    @DELETE("purchased_workshops/{id}")
    fun deletePurchasedWorkshop(
        @Path("id") purchasedWorkshopId: Long
    ): Call<Void?>

}
