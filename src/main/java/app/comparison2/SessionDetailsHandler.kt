/*
 * Completes a session details request for a GrowthReportFragment. It turns loading off, stores the
 * converted SessionDetailsResponse as primarySession and continues with loadPrimarySessionData.
 * Any other response runs the common error handling and backs out while the activity is alive.
 */
package app.comparison2

import app.util.AppUtils
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SessionDetailsHandler(val fragment: GrowthReportFragment) :
    WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        fragment.setLoading(false)
        if (response is SessionDetailsResponse) {
            fragment.primarySession = SessionConverter.fromResponse(response)
            fragment.loadPrimarySessionData()
        } else {
            ErrorResponse.handleCommonErrors(fragment.context, errorResponse)
            if (AppUtils.isContextAlive(fragment.activity)) {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
