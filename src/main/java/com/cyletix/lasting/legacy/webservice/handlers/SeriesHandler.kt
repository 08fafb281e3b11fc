/*
 * Fetches series data through SeriesService, using createService and getDefaultCallback inherited
 * from BaseHandler; each call is enqueued and returns nothing.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.SeriesService

import kotlin.jvm.JvmStatic

object SeriesHandler: BaseHandler() {

    @JvmStatic
    fun getSeries(handler: WebserviceResponseHandler?){
        createService(SeriesService::class.java)
            .getSeries()
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * force is passed through unchanged with seriesID; how it affects the request is decided by
     * SeriesService.
     */
    @JvmStatic
    fun getSeries(seriesID: Int,force:Boolean, handler: WebserviceResponseHandler?){
        createService(SeriesService::class.java)
            .getSeries(seriesID,force)
            .enqueue(getDefaultCallback(handler))
    }

}
