/*
 * Handles the reply to a request for the user's series on the session detail screen. A
 * UserSeriesListResponse is converted and searched for an entry whose seriesId equals this series'
 * id. With a match, progress is hidden and the fragment binds the series. Without one, the
 * fragment's onSessionReady gets the session and the series. A response of any other type changes
 * nothing.
 */
package app.series.session

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew

class UserSeriesCheckHandler(
    private val fragment: SessionDetailFragment,
    private val series: Series,
    private val session: Session
) : WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        // A null response hides progress and finishes activity.
        if (response == null) {
            fragment.hideProgress()
            if (fragment.activity != null) {
                fragment.activity?.finish()
            }
            return
        }

        val session = session

        if (response is UserSeriesListResponse) {
            val userSeriesList = UserSeriesConverter.fromResponse(response)
            var userSeriesFound: UserSeries? = null
            val currentSeries = series
            // The scan stops at the first match, and an empty list counts as not joined.
            for (userSeries in userSeriesList) {
                if (userSeries.seriesId == currentSeries.id) {
                    userSeriesFound = userSeries
                    break
                }
            }

            // Only the joined branch hides progress here.
            if (userSeriesFound != null) {
                fragment.hideProgress()
                fragment.bindSeries()
            } else {
                // The user has not joined this series yet
                fragment.onSessionReady(session, currentSeries)
            }
        }
    }
}
