/*
 * Returns the partner's user series, with the Boolean parameter choosing whether the local cache
 * may answer. Every remote fetch replaces the cached list with a mutable copy of the result.
 */
package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchPartnerUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : UseCase<Boolean, List<UserSeries>>() {

    override fun execute(parameters: Boolean): List<UserSeries> {
        return if (parameters) {
            // With true, an empty cache counts as a miss, so a partner with no series is fetched
            // remotely on every call.
            localRepository.partnerUserSeries.ifEmpty {
                repository.fetchPartnerUserSeries().also { localRepository.partnerUserSeries = it.toMutableList() }
            }
        } else {
            // With false the remote list is always fetched and then cached.
            repository.fetchPartnerUserSeries().also {
                localRepository.partnerUserSeries = it.toMutableList()
            }
        }
    }
}
