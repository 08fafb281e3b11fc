/*
 * Implements UserSeriesRepository over UserSeriesApi. Each method builds a Call, runs it through
 * AppUtils.executeAndParse, casts the parsed body to the expected response type and converts it
 * with UserSeriesConverter. List fetches and single-series calls handle a missing body
 * differently. Removal only checks that a body came back.
 */
package app.welterio.remote

import app.util.AppUtils
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
import com.cyletix.lasting.data.user_series.responses.PartnerUserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.RemoveUserSeriesResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse

class UserSeriesRemoteRepository(
    private val userSeriesApiService: UserSeriesApi
): UserSeriesRepository {

    /**
     * A null body is passed straight to the converter, so the result of an empty response is
     * decided by UserSeriesConverter.
     */
    override fun fetchUserSeries(): List<UserSeries> =
        AppUtils.executeAndParse(userSeriesApiService.getUserSeries())
            .let{ it as UserSeriesListResponse? }
            .let{ UserSeriesConverter.fromResponse(it) }

    override fun fetchPartnerUserSeries(): List<UserSeries> =
        AppUtils.executeAndParse(userSeriesApiService.getPartnerUserSeries())
            .let{ it as PartnerUserSeriesListResponse? }
            .let{ UserSeriesConverter.fromResponse(it) }

    /**
     * On a null body the safe call skips the converter and the !! throws NullPointerException
     * instead of returning.
     */
    override fun addUserSeries(request: AddUserSeriesRequest): UserSeries =
        AppUtils.executeAndParse(userSeriesApiService.addUserSeries(request))
            .let{ it as UserSeriesResponse? }
            ?.let{ UserSeriesConverter.fromResponse(it) }!!

    /**
     * Like addUserSeries, a missing body throws.
     */
    override fun completeSession(request: CompleteUserSeriesRequest): UserSeries =
        AppUtils.executeAndParse(userSeriesApiService.completeSession(request))
            .let{ it as UserSeriesResponse? }
            ?.let{ UserSeriesConverter.fromResponse(it) }!!

    /**
     * Returns true whenever any body was parsed. The response's contents are not inspected.
     */
    override fun removeUserSeries(id: Long): Boolean =
        AppUtils.executeAndParse(userSeriesApiService.removeUserSeries(id))
            .let{ it as RemoveUserSeriesResponse? } != null
}
