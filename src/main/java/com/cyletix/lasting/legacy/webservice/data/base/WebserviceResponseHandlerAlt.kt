package com.cyletix.lasting.legacy.webservice.data.base

import com.cyletix.lasting.data.common.data.BaseResponse as CommonBaseResponse

/**
 * Handler for a request result. Either the response or the error object should be null.
 */
fun interface WebserviceResponseHandlerAlt {
    /**
     * Same contract as WebserviceResponseHandler, but typed to the common BaseResponse.
     */
    fun handleResponse(response: CommonBaseResponse?, error: ErrorResponse?)
}
