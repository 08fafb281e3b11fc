/*
 * Removes a user series by id, remotely first and then from the local cache.
 */
package welterio.usecase

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import app.usecase.SingleShotUseCase

class RemoveUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : SingleShotUseCase<Long, Boolean>() {
    override fun execute(parameters: Long): Boolean {
        // If the remote call throws, the local copy stays; true means both calls finished.
        repository.removeUserSeries(parameters)
        localRepository.removeUserSeries(parameters)
        return true
    }
}
