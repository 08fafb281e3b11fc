/*
 * Loads the partner's user series from the local cache or the remote repository, and writes every
 * remote result into the cache.
 */
package welterio.usecase

import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import app.usecase.SingleShotUseCase

class FetchPartnerUserSeriesUseCase(
    private val repository: UserSeriesRepository,
    private val localRepository: UserSeriesLocalRepository
) : SingleShotUseCase<Boolean, List<UserSeries?>>() {
    override fun execute(parameters: Boolean): List<UserSeries?> {
        val partnerUserSeries: List<UserSeries?>
        // true means cache first, with only an empty cache falling back to a remote fetch. false
        // always fetches and overwrites the cache. For example, true with three cached entries
        // returns them without a remote call.
        if (parameters) {
            partnerUserSeries = localRepository.partnerUserSeries
            if (partnerUserSeries.isEmpty()) {
                val response = repository.fetchPartnerUserSeries()
                localRepository.partnerUserSeries = response.toMutableList()
                return response
            }
        } else {
            val response = repository.fetchPartnerUserSeries()
            localRepository.partnerUserSeries = response.toMutableList()
            return response
        }
        return partnerUserSeries
    }
}
