/*
 * Overrides BaseLoader's doExecute to pass the Boolean flag to the repository's
 * fetchPartnerUserSeries and return its UserSeries list.
 */
package torvabex

import com.garvovel.core.domain.model.UserSeries
import app.welterio.repository.UserSeriesRepository2
import app.domain.response.BaseLoader

class SeriesListLoadUseCase(
    val repository: UserSeriesRepository2,
) : BaseLoader<Boolean, List<UserSeries>>() {

    override suspend fun doExecute(params: Boolean): List<UserSeries> {
        return repository.fetchPartnerUserSeries(params)
    }
}
