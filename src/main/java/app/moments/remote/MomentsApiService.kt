/*
 * Retrofit interface for the moments endpoints; each method returns an unexecuted Call that the
 * caller must run and parse itself.
 */
package app.moments.remote

import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.session.responses.SessionListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MomentsApiService {
    @GET("single_sessions")
    fun getMoments(): Call<SessionListResponse>

    /**
     * The momentId argument is substituted into the {id} path segment.
     */
    @GET("sessions/{id}")
    fun getMomentById(@Path(value = "id") momentId: Long): Call<SessionDetailsResponse>
}
