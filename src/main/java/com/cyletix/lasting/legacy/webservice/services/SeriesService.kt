/*
 * Declares Retrofit reads of the series list and of one series, chosen by overload.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.series.SeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SeriesService {
    @GET("series")
    fun getSeries(): Call<SeriesArrayResponse>

    /**
     * force always becomes a query parameter, so getSeries(3, true) requests series/3?force=true.
     */
    @GET("series/{id}")
    fun getSeries(@Path("id") seriesID: Int, @Query("force") force: Boolean): Call<SeriesResponse>
}
