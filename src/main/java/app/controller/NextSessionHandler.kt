package app.controller

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

/** Keeps the user's next session (users/next_session) in the controller's session cache. */
class NextSessionHandler(private val controller: DataController) : WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        if (response is SessionDetailsResponse) {
            controller.putSession(SessionConverter.fromResponse(response))
        }
    }
}
