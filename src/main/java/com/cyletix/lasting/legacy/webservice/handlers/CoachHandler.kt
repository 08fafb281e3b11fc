/*
 * Requests the current coach session with a new CoachRequest and delivers the reply through the
 * legacy default callback.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.coach.CoachRequest
import com.cyletix.lasting.legacy.webservice.services.CoachService

object CoachHandler : BaseHandler() {

    /** Today's coaching session; the reply is a CoachResponse. */
    @JvmStatic
    fun requestCurrentCoachSession(handler: WebserviceResponseHandler?) {
        // A new service proxy is created on every call.
        createService(CoachService::class.java)
            .getCurrentCoachSession(CoachRequest.make())
            .enqueue(getDefaultCallback(handler))
    }
}
