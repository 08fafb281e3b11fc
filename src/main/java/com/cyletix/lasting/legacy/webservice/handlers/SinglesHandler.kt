/*
 * Fetches single sessions through SinglesService, reaching createService and getDefaultCallback on
 * BaseHandler directly rather than inheriting them; @JvmStatic still lets Java callers use
 * SinglesHandler.getSingles without INSTANCE.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.SinglesService

import kotlin.jvm.JvmStatic

object SinglesHandler {

    @JvmStatic
    fun getSingles(handler: WebserviceResponseHandler?) {
        BaseHandler.createService(SinglesService::class.java)
            .getAllSingleSessions()
            .enqueue(BaseHandler.getDefaultCallback(handler))
    }

    @JvmStatic
    fun getSingleDetails(singleId: Int, handler: WebserviceResponseHandler?) {
        BaseHandler.createService(SinglesService::class.java)
            .getSingleDetails(singleId)
            .enqueue(BaseHandler.getDefaultCallback(handler))
    }
}
