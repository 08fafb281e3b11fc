/*
 * Overrides BaseLoader's doExecute to pass the SeriesQueryParams to the repository's addUserSeries
 * and return the single UserSeries it produces.
 */
package torvabex

import com.garvovel.core.domain.model.UserSeries
import app.welterio.repository.UserSeriesRepository2
import params.SeriesQueryParams
import app.domain.response.BaseLoader

class SeriesLoadUseCase(
    val repository: UserSeriesRepository2,
) : BaseLoader<SeriesQueryParams, UserSeries>() {

    override suspend fun doExecute(params: SeriesQueryParams): UserSeries {

        return repository.addUserSeries(params)
    }
}
