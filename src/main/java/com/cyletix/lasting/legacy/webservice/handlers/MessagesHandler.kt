/*
 * Issues message requests through MessagesApiService, reaching createService and
 * getDefaultCallbackAlt on BaseHandler directly instead of inheriting them. Each call builds a
 * service and enqueues its request with a callback made from the handler. Without @JvmStatic, Java
 * callers reach these methods through MessagesHandler.INSTANCE.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.data.messages.data.SendMessageRequest
import com.cyletix.lasting.data.sources.messages.MessagesApiService
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt

object MessagesHandler {
    /**
     * Only this method requires a non-null handler; the other two accept null and pass it straight
     * to the callback builder.
     */
    fun fetchCoachingMessages(handler: WebserviceResponseHandlerAlt) {
        BaseHandler.createService(MessagesApiService::class.java)
            .getCoachingSessionMessages()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    fun sendMessage(request: SendMessageRequest, handler: WebserviceResponseHandlerAlt?) {
        BaseHandler.createService(MessagesApiService::class.java)
            .sendMessage(request)
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }

    fun fetchMessages(handler: WebserviceResponseHandlerAlt?) {
        BaseHandler.createService(MessagesApiService::class.java)
            .getMessages()
            .enqueue(BaseHandler.getDefaultCallbackAlt(handler))
    }
}
