/*
 * Adds a user series unless one is already stored locally for the same series id. The local copy
 * is returned if present; otherwise the remote repository creates the series and the result is
 * cached locally.
 */
package welterio.usecase

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import app.usecase.SingleShotUseCase

class AddUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : SingleShotUseCase<AddUserSeriesRequest, UserSeries>() {
    override fun execute(parameters: AddUserSeriesRequest): UserSeries {
        val existingSeries =
            localRepository.getUserSeriesBySeriesId(parameters.userSeries.seriesId)
        // A local hit returns the stored entry and skips the remote call entirely.
        return if (existingSeries != null) {
            existingSeries
        } else {
            val userSeries = repository.addUserSeries(parameters)
            localRepository.updateUserSeries(userSeries)
            userSeries
        }
    }
}
