/*
 * Chains two series requests for a SeriesSessionFragment. The outer handler ignores whatever
 * response it receives and calls SeriesApi.fetchSeries with seriesId. The nested callback then
 * fills the fragment from the result. On a SeriesDetailsResponse the fragment gets the converted
 * series and binds it; on anything else common errors are handled and the activity is finished.
 */
package app.series.session

import app.api.SeriesApi
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class SeriesDetailsHandler(
    private val seriesId: Long,
    private val fragment: SeriesSessionFragment
) : WebserviceResponseHandlerNew {


    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        val seriesCallback = SeriesFetchCallback(fragment)

        // Fetch the series details regardless of this response
        SeriesApi.fetchSeries(seriesId, seriesCallback)
    }

    class SeriesFetchCallback(private val fragment: SeriesSessionFragment) : WebserviceResponseHandlerNew {
        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
            // Progress is hidden first so it goes away on both success and failure.
            fragment.hideProgress()
            if (response != null && response is SeriesDetailsResponse) {
                // Success case
                fragment.series = SeriesConverter.fromResponse(response)
                fragment.bindSeries()
            } else {
                ErrorResponse.handleCommonErrors(fragment.context, error)
                if (fragment.activity != null) {
                    fragment.activity?.finish()
                }
            }
        }
    }
}
