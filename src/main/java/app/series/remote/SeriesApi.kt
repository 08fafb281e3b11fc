/*
 * Retrofit endpoint declarations for series: one call lists all series, the other fetches one
 * series by id with the force query flag always set.
 */
package app.series.remote

import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SeriesApi {

    @GET("series")
    fun getSeries(): Call<SeriesListResponse>

    @GET("series/{id}?force=true")
    fun getSeriesById(@Path("id") seriesID: Long): Call<SeriesDetailsResponse>
}
