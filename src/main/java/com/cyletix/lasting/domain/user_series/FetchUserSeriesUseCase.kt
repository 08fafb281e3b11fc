/*
 * Returns the user's own series, with the Boolean parameter allowing the local cache to answer.
 * Each remote fetch overwrites the cache with a mutable copy.
 */
package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : UseCase<Boolean, List<UserSeries>>() {

    override fun execute(parameters: Boolean): List<UserSeries> {
        return if (parameters) {
            // An empty cached list is treated as a miss, so a user with no series is fetched
            // remotely each time.
            localRepository.userSeries.ifEmpty {
                repository.fetchUserSeries().also { localRepository.userSeries = it.toMutableList() }
            }
        } else {
            repository.fetchUserSeries().also {
                localRepository.userSeries = it.toMutableList()
            }
        }
    }
}
