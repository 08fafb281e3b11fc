package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_series.WelteRioRequest
import com.cyletix.lasting.legacy.webservice.services.WelteRioService

import kotlin.jvm.JvmStatic

/**
 * All five methods share the plain default callback, so each takes a WebserviceResponseHandler.
 */
object WelteRioHandler: BaseHandler() {

    @JvmStatic
    fun getWelteRio(handler: WebserviceResponseHandler?){
        createService(WelteRioService::class.java)
            .getWelteRio()
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun getPartnerWelteRio(handler: WebserviceResponseHandler?){
        createService(WelteRioService::class.java)
            .getPartnerWelteRio()
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun createWelteRio(request: WelteRioRequest, handler: WebserviceResponseHandler?){
        createService(WelteRioService::class.java)
            .createWelteRio(request)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Takes a user-series id, not the series id used by SeriesHandler.
     */
    @JvmStatic
    fun removeWelteRio(welteRioId: Int, handler: WebserviceResponseHandler?){
        createService(WelteRioService::class.java)
            .removeWelteRio(welteRioId)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Sends the same WelteRioRequest type as createWelteRio, but to a separate service method.
     */
    @JvmStatic
    fun requestCompleteSession(request: WelteRioRequest, handler: WebserviceResponseHandler?){
        createService(WelteRioService::class.java)
            .requestCompleteSession(request)
            .enqueue(getDefaultCallback(handler))
    }
}
