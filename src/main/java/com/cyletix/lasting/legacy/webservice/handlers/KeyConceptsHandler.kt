/*
 * Starts key-concept requests: each method builds a KeyConceptsService through the inherited
 * createService and enqueues the call with a default callback made from the caller's handler, so
 * the methods return nothing and any result is left to that callback.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.services.KeyConceptsService

import kotlin.jvm.JvmStatic

object KeyConceptsHandler: BaseHandler() {
    
    /**
     * Same service method name as the list call below; passing keyConceptID selects the
     * single-item overload.
     */
    @JvmStatic
    fun getKeyConceptDetail(keyConceptID: Int, handler: WebserviceResponseHandler?){
        createService(KeyConceptsService::class.java)
            .getKeyConcepts(keyConceptID)
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun getKeyConcepts(handler: WebserviceResponseHandler?){
        createService(KeyConceptsService::class.java)
            .getKeyConcepts()
            .enqueue(getDefaultCallback(handler))
    }
}
