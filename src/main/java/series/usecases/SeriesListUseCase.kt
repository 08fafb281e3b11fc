/*
 * Returns the series list, where the Boolean parameter picks either the cache-first path or a
 * forced remote refresh. Both paths write what they fetched back to local storage.
 */
package series.usecases

import app.util.AppUtils
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.series.Series
import logging.Logger
import app.usecase.SingleShotUseCase

class SeriesListUseCase (
    private val seriesRepository: SeriesRepository,
    private val seriesLocalRepository: SeriesLocalRepository
): SingleShotUseCase<Boolean, List<Series>>() {
    override fun execute(params: Boolean): List<Series> {
        val useCache = params as Boolean
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching series")
        return if (useCache) {
            var localSeries = seriesLocalRepository.series
            // Any cache with fewer than five entries counts as incomplete: three cached series
            // cause a fetch, while five are returned as they are.
            if (localSeries.isEmpty() || localSeries.size < 5) {
                // A null fetch becomes an empty list, and it still overwrites the cache.
                localSeries = seriesRepository.fetchSeries().orEmpty()
                seriesLocalRepository.series = localSeries
            }
            localSeries
        } else {
            val series = seriesRepository.fetchSeries().orEmpty()
            seriesLocalRepository.series = series
            series
        }
    }
}
