/*
 * Completes a session within a series by passing the series and session ids from the incoming
 * request to the repository and returning the updated series.
 */
package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.UserSeriesRequest
import com.cyletix.lasting.domain.common.UseCase

class CompleteUserSessionUseCase(
    private val repository: UserSeriesRepository
) : UseCase<UserSeriesRequest, UserSeries>() {

    override fun execute(parameters: UserSeriesRequest): UserSeries {
        // Both ids are forced non-null, so a missing one throws before any repository call is
        // made.
        return repository.completeSession(CompleteUserSeriesRequest(CompleteUserSeriesRequest.UserSeries(parameters.userSeries.seriesId!!, parameters.userSeries.sessionId!!)))
    }
}
