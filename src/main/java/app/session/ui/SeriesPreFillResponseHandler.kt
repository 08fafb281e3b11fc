/*
 * Receives the reply to a series list request for SessionActivity. It hides the progress
 * indicator, turns a non-null response into series, and adds a PartnerPreFillFragment for the
 * activity's current page. A null response still adds that fragment, with no series, so the flow
 * moves on; the error response is not read.
 */
package app.session.ui

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment

class SeriesPreFillResponseHandler(val activity: SessionActivity):
    WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        activity.hideProgress()
        if (response != null) {
            // A non-null response must be a SeriesListResponse, or this cast throws.
            val seriesList: List<Series> = SeriesConverter.fromResponse(response as SeriesListResponse)
            // With no current page, no fragment is added.
            activity.currentPage?.let { page ->
                activity.addFragment(
                    PartnerPreFillFragment.Factory.newInstance(page, seriesList), true)
            }
        } else {
            activity.currentPage?.let { page ->
                activity.addFragment(
                    PartnerPreFillFragment.Factory.newInstance(page, null), true)
            }
        }
    }

}
