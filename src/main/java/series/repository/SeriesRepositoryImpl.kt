/*
 * Serves series from the local data source when it is usable and otherwise from the remote source.
 * Remote results are written back to local storage, and a single series' sessions go to the
 * session cache.
 */
package series.repository

import app.series3.SeriesRemoteDataSource
import app.talvatix.SeriesLocalDataSource
import com.garvovel.core.domain.model.Series
import session.cache.SessionCache

class SeriesRepositoryImpl(
    private val sessionLocalDataSource: SessionCache,
    private val localDataSource: SeriesLocalDataSource,
    private val remoteDataSource: SeriesRemoteDataSource
) : SeriesRepository2 {

    /**
     * A cached series counts only when it exists and has fullDetails set. A summary-only entry
     * (fullDetails false) triggers a remote fetch, whose series is stored and returned; its
     * sessions are cached only when the list is non-empty.
     */
    override suspend fun fetchSeriesById(seriesId: Long): Series {
        return localDataSource.getSeriesById(seriesId).takeIf {
            it != null && it.fullDetails
        } ?: remoteDataSource.fetchSeriesById(seriesId).also {
            if (it.seriesSessions.isNotEmpty())
                sessionLocalDataSource.setSessions(
                    seriesId,
                    it.seriesSessions
                )
            localDataSource.updateSeries(it.series)
        }.series
    }

    /**
     * With fromCache false, the remote list always overwrites the local one. With true, an empty
     * local list also falls through to the remote fetch.
     */
    override suspend fun fetchSeries(fromCache: Boolean): List<Series> {
        if (!fromCache) {
            return remoteDataSource.fetchSeries().also {
                localDataSource.setSeries(it)
            }
        }
        return localDataSource.getSeries().takeIf { it.isNotEmpty() }
            ?: remoteDataSource.fetchSeries().also {
                localDataSource.setSeries(it)
            }
    }
}
