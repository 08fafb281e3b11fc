package com.cyletix.lasting.legacy.webservice.data.base

/**
 * Handler for a request result. Either the response or the error object should be null.
 */
fun interface WebserviceResponseHandler {
    /**
     * Exactly one argument is expected to be non-null, so callers branch on which one is set.
     */
    fun handleResponse(response: BaseResponse?, error: ErrorResponse?)
}
