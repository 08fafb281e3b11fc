/*
 * Fires the user-session web requests asynchronously. Each method builds a UserSessionService
 * through the inherited createService and asks it for one Call. It hands that Call to Retrofit's
 * enqueue with the callback that getDefaultCallback builds from the caller's handler. No state is
 * kept between calls, so the methods can be called in any order. Results reach the caller only
 * through the handler, and each method itself returns Unit.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_sessions.SessionComparisonSeenRequest
import com.cyletix.lasting.legacy.webservice.data.user_sessions.UserSessionRequest
import com.cyletix.lasting.legacy.webservice.services.UserSessionService

object UserSessionHandler : BaseHandler() {
    /**
     * JvmStatic lets Java code call this as a static method on UserSessionHandler; the two methods
     * below that lack it are reached from Java through INSTANCE.
     */
    @JvmStatic
    fun getUserSessionSharedState(
        sessionID: Int,
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .getUserSessionSharedState(sessionID)
        .enqueue(getDefaultCallback(handler))

    @JvmStatic
    fun markUserSessionShared(
        request: UserSessionRequest,
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .markUserSessionShared(request)
        .enqueue(getDefaultCallback(handler))

    /**
     * Still marked deprecated, so Kotlin callers get a warning; it sends the DELETE request mapped
     * in UserSessionService.
     */
    @Deprecated("")
    fun markUserSessionUnshared(
        sessionID: Int,
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .markUserSessionUnshared(sessionID)
        .enqueue(getDefaultCallback(handler))

    @JvmStatic
    fun getSessionComparisonAvailableList(
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .getSessionComparisonAvailableList()
        .enqueue(getDefaultCallback(handler))

    /**
     * Sends the session id in the URL and the seen-state request as the body of one PUT.
     */
    fun updateSessionComparison(
        sessionID: Int,
        request: SessionComparisonSeenRequest,
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .updateSessionComparison(sessionID, request)
        .enqueue(getDefaultCallback(handler))

    @JvmStatic
    fun markUserSessionAsStarted(
        sessionID: Int,
        handler: WebserviceResponseHandler?
    ) = createService(UserSessionService::class.java)
        .markUserSessionAsStarted(sessionID)
        .enqueue(getDefaultCallback(handler))
}
