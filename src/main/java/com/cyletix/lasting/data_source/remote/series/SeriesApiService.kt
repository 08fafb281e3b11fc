/*
 * Declares the Retrofit endpoints for series, the full list and one series by id, each returned as
 * an unexecuted Call for the caller to run.
 */
package com.cyletix.lasting.data_source.remote.series

import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SeriesApiService {

    @GET("series")
    fun getSeries(): Call<SeriesListResponse>

    @GET("series/{id}")
    fun getSeriesById(
        @Path("id") seriesID: Long,
    ): Call<SeriesDetailsResponse>

}
