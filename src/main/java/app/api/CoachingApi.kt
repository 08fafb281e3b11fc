/*
 * Requests the current coaching session by sending the present time as a CoachingRequest. The time
 * is formatted with a literal T and Z, and the call goes through RetrofitCalls with the caller's
 * handler.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import com.cyletix.lasting.data_source.remote.coaching.CoachingApiService
import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import java.util.Date

class CoachingApi : ApiClient() {
    companion object {
        fun fetchCoaching(mWebserviceResponseHandlerNew: WebserviceResponseHandlerNew?) {
            val generatedCoachingFromSessionService = retrofit.create(CoachingApiService::class.java)
            val requestBody = Date().getDateTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.let { CoachingRequest(it) }

            // When the formatted time is null, nothing is enqueued and the handler is never
            // called.
            requestBody?.let {
                RetrofitCalls.enqueue(
                    mWebserviceResponseHandlerNew,
                    generatedCoachingFromSessionService.getCurrentCoachSession(it)
                )
            }
        }
    }
}
