/*
 * Contract for suspending lookups of one series or all series.
 */
package series.repository

import com.garvovel.core.domain.model.Series

interface SeriesRepository2 {
    suspend fun fetchSeriesById(seriesId: Long): Series
    suspend fun fetchSeries(fromCache: Boolean): List<Series>
}
