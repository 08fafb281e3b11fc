/*
 * Handles the reply to the request marking the coaching chat as opened: when a response arrives
 * and refresh was asked for, it has the view model fetch messages again, and errors are otherwise
 * ignored.
 */
package com.cyletix.lasting.message

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class MarkOpenedCallback(val refresh: Boolean, val model: MessageViewModel) :
    WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        if (response != null && refresh) {
            model.fetchMessages()
        }
    }
}
