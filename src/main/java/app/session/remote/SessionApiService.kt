/*
 * Declares the Retrofit endpoints for users' next session, the session list, one session and its
 * series recommendations. Each method returns an unexecuted Call, so nothing is sent until a
 * caller executes or enqueues it.
 */
package app.session.remote

import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.session.responses.SessionListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionApiService {

    @GET("users/next_session")
    fun fetchNextSession(): Call<SessionDetailsResponse>

    @GET("sessions")
    fun fetchSessions(): Call<SessionListResponse>

    @GET("sessions/{id}")
    fun fetchSessionById(@Path("id") sessionID: Long): Call<SessionDetailsResponse>

    @GET("sessions/{id}/series_recommendations")
    fun fetchSessionSeriesRecommendations(@Path("id") sessionID: Long): Call<SeriesListResponse>
}
