/*
 * Callback interface with one method, taking a nullable BaseResponse and a nullable ErrorResponse.
 */
package com.cyletix.lasting.legacy.webservice.data.base

import com.cyletix.lasting.data.common.responses.BaseResponse

fun interface WebserviceResponseHandlerNew {
    fun handleResponse(response: BaseResponse?, error: ErrorResponse?)
}
