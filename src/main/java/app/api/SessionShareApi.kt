/*
 * Toggles whether one session is shared: the caller's UserSessionToggleRequest is passed unchanged
 * to markUserSessionShared and enqueued with the handler through RetrofitCalls.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import app.usersession.remote.UserSessionApiService
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SessionShareApi : ApiClient() {
    companion object {
        fun toggleSessionShare(
            sessionId: Long,
            userSessionToggleRequest: UserSessionToggleRequest,
            handler: WebserviceResponseHandlerNew?
        ) {

            val service = retrofit.create(UserSessionApiService::class.java)
            // The handler may be null; the call is enqueued either way.
            RetrofitCalls.enqueue(handler, service.markUserSessionShared(sessionId, userSessionToggleRequest))
        }
    }
}
