/*
 * Loader that maps a Long id to the Series the repository's fetchSeriesById returns for it, with
 * no logging or checks.
 */
package app.usecase.series

import com.garvovel.core.domain.model.Series
import series.repository.SeriesRepository2
import app.domain.response.BaseLoader

class GetSeries(private val repository: SeriesRepository2): BaseLoader<Long, Series>() {
    override suspend fun doExecute(resourceId: Long): Series {
        return repository.fetchSeriesById(resourceId)
    }
}
