/*
 * Removes a user series by id, first remotely and then locally. If the remote call throws, the
 * local entry stays in place.
 */
package com.cyletix.lasting.domain.user_series

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.common.UseCase

class RemoveUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : UseCase<Long, Unit>() {

    override fun execute(parameters: Long) {
        repository.removeUserSeries(parameters)
        localRepository.removeUserSeries(parameters)
    }
}
