/*
 * Declares suspending remote fetches for the series list and for a single series by id.
 */
package app.series3

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.SeriesInfoResult

/**
 * Data source for [List]<[Series]>.
 */
interface SeriesRemoteDataSource {

    suspend fun fetchSeries(): List<Series>

    suspend fun fetchSeriesById(id: Long): SeriesInfoResult

}
