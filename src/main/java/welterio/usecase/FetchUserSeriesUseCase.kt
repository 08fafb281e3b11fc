/*
 * Same cache-or-fetch flow for the user's own series. The parameter chooses between cached data
 * and a forced remote refresh, and each remote result is written to the local cache.
 */
package welterio.usecase

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import app.usecase.SingleShotUseCase

class FetchUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : SingleShotUseCase<Boolean, List<UserSeries?>>() {
    override fun execute(parameters: Boolean): List<UserSeries?> {
        val userSeries: List<UserSeries?>
        // With true, only an empty cache triggers the fetch; a non-empty cache is returned as is,
        // even if stale.
        if (parameters) {
            userSeries = localRepository.userSeries
            if (userSeries.isEmpty()) {
                val response = repository.fetchUserSeries()
                localRepository.userSeries = response.toMutableList()
                return response
            }
        } else {
            val response = repository.fetchUserSeries()
            localRepository.userSeries = response.toMutableList()
            return response
        }
        return userSeries
    }
}
