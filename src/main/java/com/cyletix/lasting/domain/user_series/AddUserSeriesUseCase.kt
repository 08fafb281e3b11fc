/*
 * Adds a series for the user through the remote repository. The user series returned by the server
 * is then mirrored into the local repository, so the remote call must succeed first.
 */
package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.UserSeriesRequest
import com.cyletix.lasting.domain.common.UseCase

class AddUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : UseCase<UserSeriesRequest, UserSeries>() {

    override fun execute(parameters: UserSeriesRequest): UserSeries {
        // Only the request's seriesId is sent. A null seriesId makes !! throw
        // NullPointerException. A null reply throws IllegalArgumentException before anything is
        // written locally.
        val updatedUserSeries: UserSeries = repository.addUserSeries(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(parameters.userSeries.seriesId!!)))
            ?.also {
                localRepository.updateUserSeries(it)
            } ?: throw IllegalArgumentException("User series is invalid")

        return updatedUserSeries
    }
}
