/*
 * Callback interface with one method, taking a nullable SerializableResponse and a nullable
 * ErrorResponse.
 */
package com.cyletix.lasting.legacy.webservice.data.base

import app.domain.response.SerializableResponse

fun interface WebserviceCoreResponseHandler {
    fun handleResponse(response: SerializableResponse?,
                       error: ErrorResponse?)
}
