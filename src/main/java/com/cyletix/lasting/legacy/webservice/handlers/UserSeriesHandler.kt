/*
 * Starts each user-series request asynchronously. Every method gets a UserSeriesService from
 * createService, makes one call and enqueues it with getDefaultCallback around the given handler,
 * so the result arrives through that callback rather than as a return value. The methods return at
 * once and keep no state between calls.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.services.UserSeriesService

import kotlin.jvm.JvmStatic

object UserSeriesHandler: BaseHandler() {

    @JvmStatic
    fun getUserSeries(handler: WebserviceResponseHandler?){
        createService(UserSeriesService::class.java)
            .getUserSeries()
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun getPartnerUserSeries(handler: WebserviceResponseHandler?){
        createService(UserSeriesService::class.java)
            .getPartnerUserSeries()
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun createUserSeries(request: UserSeriesRequest, handler: WebserviceResponseHandler?){
        createService(UserSeriesService::class.java)
            .createUserSeries(request)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Deletes by user series id, which Retrofit puts into the URL path.
     */
    @JvmStatic
    fun removeUserSeries(userSeriesId: Int, handler: WebserviceResponseHandler?){
        createService(UserSeriesService::class.java)
            .removeUserSeries(userSeriesId)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Sends the same request type as createUserSeries, but to the complete-session endpoint.
     */
    @JvmStatic
    fun requestCompleteSession(request: UserSeriesRequest, handler: WebserviceResponseHandler?){
        createService(UserSeriesService::class.java)
            .requestCompleteSession(request)
            .enqueue(getDefaultCallback(handler))
    }
}
