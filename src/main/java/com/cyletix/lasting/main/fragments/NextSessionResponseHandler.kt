/*
 * Handles a web service reply tied to a given session. Only when the reply is a SeriesResponse
 * does it clear the shared refresh-next-session flag, store that session as the shared next
 * session and show it in the home fragment.
 */
package com.cyletix.lasting.main.fragments

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse

class NextSessionResponseHandler(private val nextSession: Session, private val fragment: HomeFragment) :
    WebserviceResponseHandler {
    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        // A null response, an error or any other response type fails the safe cast and leaves the
        // shared state untouched, so the refresh flag stays set.
        val seriesResponse: SeriesResponse? = response as? SeriesResponse
        if (seriesResponse != null) {
            DataController.shared().setRefreshNextSession(false)
            DataController.shared().nextSession = nextSession
            // If homeNextSession is null the UI update is skipped, but the shared next session is
            // still stored.
            fragment.homeNextSession?.setNextSessionValue(nextSession)
        }
    }
}
