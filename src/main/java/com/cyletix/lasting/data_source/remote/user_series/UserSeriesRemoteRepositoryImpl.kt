/*
 * Implements the user-series repository. Each method runs a Retrofit call from
 * UserSeriesApiService through the fetch extension and, where a series comes back, turns the
 * response into UserSeries domain objects with UserSeriesConverter. The add and complete paths
 * first copy fields from their domain request types into the single wire type UserSeriesRequest.
 */
package com.cyletix.lasting.data_source.remote.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.UserSeriesRequest
import com.cyletix.lasting.data.user_series.responses.RemoveUserSeriesResponse
import com.cyletix.lasting.data_source.extensions.fetch

class UserSeriesRemoteRepositoryImpl(private val userSeriesApiService: UserSeriesApiService): UserSeriesRepository {
    override fun fetchUserSeries(): List<UserSeries> {
        val response = userSeriesApiService.getUserSeries().fetch()
        return UserSeriesConverter.fromResponse(response)
    }

    override fun fetchPartnerUserSeries(): List<UserSeries> {
        val response = userSeriesApiService.getUserSeries().fetch()
        return UserSeriesConverter.fromResponse(response)
    }

    override fun removeUserSeries(userSeriesId: Long): Boolean {
        val response: RemoveUserSeriesResponse? = userSeriesApiService.removeUserSeries(userSeriesId).fetch()
        // Success means fetch produced a non-null response; the body's fields are not examined.
        return response != null
    }

    override fun addUserSeries(request: AddUserSeriesRequest): UserSeries {
        // Only seriesId is read from the add request and wrapped in the wire request.
        val response = userSeriesApiService.addUserSeries(UserSeriesRequest(UserSeriesRequest.UserSeries(request.userSeries.seriesId))).fetch()
        return UserSeriesConverter.fromResponse(response)
    }

    override fun completeSession(request: CompleteUserSeriesRequest): UserSeries {
        // Completion sends both the series id and the session id, while the add call sends only
        // the series id.
        val response = userSeriesApiService.completeSession(UserSeriesRequest(UserSeriesRequest.UserSeries(request.userSeries.seriesId, request.userSeries.sessionId))).fetch()
        return UserSeriesConverter.fromResponse(response)
    }
}
