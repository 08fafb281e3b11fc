/*
 * Sends the workshop requests of WorkshopApiService asynchronously, one fresh Call per invocation.
 * Every callback is built by BaseHandler.getDefaultCallbackAlt from a handler of the Alt type.
 * Unlike the other handlers, the handler here is non-null and no method carries JvmStatic, so Java
 * callers go through WorkshopsHandler.INSTANCE. Nothing is stored between calls, and each method
 * returns Unit once the request is queued, before any response arrives.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.data.workshops.PurchaseWorkshopRequest
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt
import com.cyletix.lasting.legacy.webservice.services.WorkshopApiService

object WorkshopsHandler {

    fun fetchUserWorkshopEvents(
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .getUserWorkshopEvents()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    fun fetchWorkshops(
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .fetchWorkshops()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    /**
     * workshopId is passed by name, so it still binds correctly if the service method's parameters
     * are reordered.
     */
    fun fetchWorkshopById(
        workshopId: Long,
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .fetchWorkshopById(workshopId = workshopId)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    /**
     * Works like fetchWorkshopById but asks for that workshop's events rather than its details.
     */
    fun fetchWorkshopEvents(
        workshopId: Long,
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .fetchWorkshopEvents(workshopId = workshopId)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    fun fetchPurchasedWorkshops(
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .fetchPurchasedWorkshops()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    /**
     * The request object is forwarded unchanged as the purchase call's argument.
     */
    fun purchaseWorkshop(
        request: PurchaseWorkshopRequest,
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .purchaseWorkshop(request = request)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))

    /**
     * Takes the id of the purchase, not of the workshop, and forwards it to
     * removePurchasedWorkshop.
     */
    fun removeWorkshop(
        purchasedWorkshopId: Long,
        handler: WebserviceResponseHandlerAlt
    ) =
        BaseHandler.createService(WorkshopApiService::class.java)
            .removePurchasedWorkshop(purchasedWorkshopId)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
}
