/*
 * Overrides BaseLoader's doExecute to pass the SeriesUpdateParams to updateUserSeries and cast the
 * result to UserSeries, which throws if the cast fails.
 */
package torvabex

import com.garvovel.core.domain.model.UserSeries
import app.welterio.repository.UserSeriesRepository2
import params.SeriesUpdateParams
import app.domain.response.BaseLoader

class SeriesUpdateUseCase(
    val repository: UserSeriesRepository2,
) : BaseLoader<SeriesUpdateParams, UserSeries>() {

    override suspend fun doExecute(params: SeriesUpdateParams): UserSeries {
        return repository.updateUserSeries(params) as UserSeries
    }
}
