/*
 * Starts the single-session requests of UserSingleService without blocking. Each method creates
 * the service and a fresh Call through BaseHandler's shared helpers and enqueues it, so the
 * outcome comes back only through the handler's callback.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.UserSingleService

object UserSingleHandler {
    @JvmStatic
    fun getUserSingles(
        handler: WebserviceResponseHandler?
    ) = BaseHandler.createService(UserSingleService::class.java)
        .getUserSingles()
        .enqueue(BaseHandler.getDefaultCallback(handler))

    /**
     * singleId fills the {id} segment, so 12 posts to single_sessions/12/complete.
     */
    @JvmStatic
    fun markUserSingleComplete(
        singleId: Int,
        handler: WebserviceResponseHandler?
    ) = BaseHandler.createService(UserSingleService::class.java)
        .markUserSingleComplete(singleId)
        .enqueue(BaseHandler.getDefaultCallback(handler))

    @JvmStatic
    fun markUserSingleStarted(
        singleId: Int,
        handler: WebserviceResponseHandler?
    ) = BaseHandler.createService(UserSingleService::class.java)
        .markUserSingleStarted(singleId)
        .enqueue(BaseHandler.getDefaultCallback(handler))
}
