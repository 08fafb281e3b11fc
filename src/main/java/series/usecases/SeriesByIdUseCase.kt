/*
 * Returns one series, reading local storage first and asking the remote repository only when
 * needed. A fetched result refreshes the local session list and the stored series before it is
 * returned.
 */
package series.usecases

import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.SessionLocalRepository
import app.usecase.SingleShotUseCase

class SeriesByIdUseCase (
    private val seriesRepository: SeriesRepository,
    private val seriesLocalRepository: SeriesLocalRepository,
    private val sessionLocalRepository: SessionLocalRepository
): SingleShotUseCase<Long, Series>() {
    override fun execute(params: Long): Series {
        val seriesId = params as Long
        val localSeries = seriesLocalRepository.getSeriesById(seriesId)
        // A cached series is used only if it is marked fullDetails; a partial cached entry goes to
        // the network.
        return if (localSeries != null && localSeries.fullDetails) {
            localSeries
        } else {
            // A null remote result throws here, and nothing is written locally.
            val series = seriesRepository.fetchSeriesById(seriesId)!!
            // The stored sessions are replaced only when the fetch returned at least one, so an
            // empty list leaves the old sessions in place.
            if(!series.seriesSessions.isNullOrEmpty()) {
                sessionLocalRepository.setSessions(seriesId, series.seriesSessions.toMutableList())
            }
            seriesLocalRepository.updateSeries(series.series)
            series.series
        }
    }
}
