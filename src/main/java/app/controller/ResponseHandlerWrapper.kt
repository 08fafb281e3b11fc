/*
 * Wraps an optional WebserviceResponseHandlerNew and forwards each response and error to it, doing
 * nothing when the wrapped handler is null.
 */
package app.controller

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class ResponseHandlerWrapper(handler: WebserviceResponseHandlerNew?) : WebserviceResponseHandlerNew {
    val handler: WebserviceResponseHandlerNew? = handler

    override fun handleResponse(baseResponse: BaseResponse?, errorResponse: ErrorResponse?) {
        handler?.handleResponse(baseResponse, errorResponse)
    }
}
