/*
 * Declares Retrofit calls that each POST to a coaching_sessions path keyed by the session id and
 * return a Call of CoachingResponse.
 */
package coachingapi

import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Marks of a coaching session: opened, answers saved, completed. */
interface CoachingService {

    /**
     * The result is a Call, so nothing is sent until it is executed or enqueued.
     */
    @POST("coaching_sessions/{id}/opened")
    fun markCoachingSessionOpened(@Path("id") id: Long): Call<CoachingResponse>

    /**
     * Only this call sends a body, the SaveCoachingAnswersRequest.
     */
    @POST("coaching_sessions/{id}/save_answers")
    fun saveCoachingAnswers(
        @Path("id") id: Long,
        @Body request: SaveCoachingAnswersRequest
    ): Call<CoachingResponse>

    @POST("coaching_sessions/{id}/completed")
    fun markCoachingSessionCompleted(@Path("id") id: Long): Call<CoachingResponse>
}
