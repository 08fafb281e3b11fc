/*
 * Handles the reply to a session request for SessionActivity. Success adds a KeyConceptsFragment,
 * and failure goes to the shared common error handling. The progress indicator is hidden
 * afterwards either way.
 */
package app.session.ui

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SessionResponseHandler(val activity: SessionActivity): WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        if (response != null) {
            activity.addFragment(KeyConceptsFragment())
        } else {
            ErrorResponse.handleCommonErrors(activity, errorResponse)
        }
        activity.hideProgress()
    }

}
