/*
 * Requests a session or its recommendations from SessionsService by id, enqueuing each call with
 * the inherited default callback built from the handler.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.SessionsService

import kotlin.jvm.JvmStatic

object SessionsHandler: BaseHandler(){

    @JvmStatic
    fun getSession(sessionID: Int, handler: WebserviceResponseHandler?){
        createService(SessionsService::class.java)
            .getSession(sessionID)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Takes the same sessionID as getSession but calls a separate endpoint, so the two can be
     * requested independently.
     */
    @JvmStatic
    fun getSessionRecommendations(sessionID:Int, handler: WebserviceResponseHandler?){
        createService(SessionsService::class.java)
            .getSessionRecommendations(sessionID)
            .enqueue(getDefaultCallback(handler))
    }

}
