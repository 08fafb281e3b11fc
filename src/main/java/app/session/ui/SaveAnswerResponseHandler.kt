/*
 * Shows a short toast asking the user to re-save the previous answer when the save-answer web
 * service call returns an error, and does nothing on success or when no activity is attached.
 */
package app.session.ui

import android.widget.Toast

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

public class SaveAnswerResponseHandler(val context: SessionBaseActivity?) :
    WebserviceResponseHandlerNew {

    override fun handleResponse(baseResponse: BaseResponse?, baseApiErrors: ErrorResponse?) {
        if (baseApiErrors != null) {
            context?.let {
                Toast.makeText(it, "There was a problem saving your previous answer. Please re-save answer", Toast.LENGTH_SHORT).show()
            }
        } // else save OK
    }
}
