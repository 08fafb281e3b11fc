/*
 * Sends user-account requests through UserService. Each method builds the service with the
 * inherited createService, calls one endpoint and enqueues it, then returns nothing. Most methods
 * take a WebserviceResponseHandlerNew and use getDefaultCallbackNew, while createUser,
 * validateSubscriptionCode and getNextSession take the older WebserviceResponseHandler with
 * getDefaultCallback, so a caller must pass the handler type the method declares. Update methods
 * send the user id as a separate argument next to the request body.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.CreateUserRequest
import com.cyletix.lasting.legacy.webservice.data.user.SubscribeUserRequest
import com.cyletix.lasting.legacy.webservice.data.user.SubscriptionCodeValidationRequest
import com.cyletix.lasting.legacy.webservice.data.user.UpdateAllowDailyReflectionsAtRequest
import com.cyletix.lasting.legacy.webservice.data.user.UpdatePartnerNotificationsRequest
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest
import com.cyletix.lasting.legacy.webservice.services.UserService

import kotlin.jvm.JvmStatic

object UserHandler: BaseHandler() {

    /**
     * getProfile takes no id, so the user it returns is decided by the service and not by anything
     * passed here.
     */
    @JvmStatic
    fun getProfile(handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .getProfile()
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun createUser(request: CreateUserRequest, handler: WebserviceResponseHandler?){
        createService(UserService::class.java)
            .createUser(request)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * request.id is passed separately from the request itself; updatePremiumStatus, usePartnerCode
     * and updatePartnerDetails all follow this pattern with UpdateUserRequest.
     */
    @JvmStatic
    fun updatePremiumStatus(request: UpdateUserRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .updatePremiumStatus(
                request.id,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun usePartnerCode(request: UpdateUserRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .usePartnerCode(
                request.id,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun updatePartnerDetails(request: UpdateUserRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .updatePartnerDetails(
                request.id,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    /**
     * Calls the same updatePartnerDetails endpoint as the method above, but the id comes from
     * userId rather than request.id, so the two can differ.
     */
    @JvmStatic
    fun updateOrganisationCode(userId: Int, request: UpdateUserRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .updatePartnerDetails(
                userId,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun useLastingCode(request: SubscribeUserRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .useLastingCode(request)
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun validateSubscriptionCode(request: SubscriptionCodeValidationRequest, handler: WebserviceResponseHandler?){
        createService(UserService::class.java)
            .validateSubscriptionCode(request)
            .enqueue(getDefaultCallback(handler))
    }

    fun getNextSession(handler: WebserviceResponseHandler?){
        createService(UserService::class.java)
            .getNextSession()
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * The id comes from the request, as with updatePartnerNotifications below.
     */
    @JvmStatic
    fun updateAllowDailyReflections(request: UpdateAllowDailyReflectionsAtRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .updateAllowedDailyReflection(
                request.id,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun updatePartnerNotifications(request: UpdatePartnerNotificationsRequest, handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .updatePartnerNotifications(
                request.id,
                request
            )
            .enqueue(getDefaultCallbackNew(handler))
    }

    /**
     * Takes no arguments besides the handler; the endpoint is markCoachingChatOpened, despite the
     * handler method's name.
     */
    @JvmStatic
    fun markUserChatOpened(handler: WebserviceResponseHandlerNew?) {
        createService(UserService::class.java)
            .markCoachingChatOpened()
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun unpairUser(handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .unpairUser()
            .enqueue(getDefaultCallbackNew(handler))
    }

    @JvmStatic
    fun deleteUser(handler: WebserviceResponseHandlerNew?){
        createService(UserService::class.java)
            .deleteUser()
            .enqueue(getDefaultCallbackNew(handler))
    }

    /**
     * Enqueued with a null handler, so the caller gets no result from this method and nothing is
     * returned.
     */
    @JvmStatic
    fun generateExport(){
        createService(UserService::class.java)
            .generateExport()
            .enqueue(getDefaultCallbackNew(null))
    }
}
