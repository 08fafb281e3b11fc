/*
 * Retrofit service for the user's series; the returned Call runs only when it is executed or
 * enqueued.
 */
package com.cyletix.lasting.data.sources.user_series

import com.cyletix.lasting.data.user_series.data.UserSeriesResponse
import retrofit2.Call
import retrofit2.http.GET

interface UserSeriesApiService {

    /**
     * Get user's current series
     */
    @GET("user_series")
    fun getUserSeries(): Call<UserSeriesResponse>
}
