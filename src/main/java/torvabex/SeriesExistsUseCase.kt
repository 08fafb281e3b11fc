/*
 * Passes the Long parameter to the repository's removeUserSeries and returns that call's Boolean
 * result.
 */
package torvabex

import app.welterio.repository.UserSeriesRepository2
import app.domain.response.BaseLoader

class SeriesExistsUseCase(
    val repository: UserSeriesRepository2,
) : BaseLoader<Long, Boolean>() {

    override suspend fun doExecute(params: Long): Boolean {
        return repository.removeUserSeries(params)
    }
}
