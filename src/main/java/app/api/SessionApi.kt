/*
 * Fetches one session by id through fetchSessionById on SessionApiService, enqueued with the
 * caller's handler via RetrofitCalls.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import app.session.remote.SessionApiService
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SessionApi : ApiClient() {

    companion object {

        fun fetchSession(sessionId: Long, handler: WebserviceResponseHandlerNew?) {
            // A new service proxy is made on each call, over the shared Retrofit instance.
            val getSessionService = retrofit.create(SessionApiService::class.java)
            RetrofitCalls.enqueue(handler, getSessionService.fetchSessionById(sessionId))
        }

    }
}
