/*
 * Callback for the pre-fill series request. It first clears the badge flag on the binding. On a
 * response it converts the series list into the fragment and loads stress from the session.
 * Otherwise it renders the stress buttons and runs the common error handling.
 */
package app.core.ui

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment
import app.databinding.UserStateBinding
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType

class PreFillResponseHandler(private val fragment: PartnerPreFillFragment) :
    WebserviceResponseHandlerNew {

    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        (fragment.mBinding!! as UserStateBinding).setShowBadge(false)
        // A null response is treated as failure even when errorResponse is also null; the else
        // branch then still renders the buttons.
        if (response != null) {
            // The cast assumes this handler is only registered for series-list requests.
            fragment.seriesList = SeriesConverter.fromResponse(response as SeriesListResponse)
            fragment.loadStressFromSession()
        } else {
            fragment.renderButtons(PreFillType.STRESS)
            ErrorResponse.handleCommonErrors(fragment.context, errorResponse)
        }
    }
}
