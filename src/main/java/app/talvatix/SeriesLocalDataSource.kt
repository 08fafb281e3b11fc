/*
 * Defines a local store of Series that can be read whole or by id, replaced, updated one at a time
 * and cleared.
 */
package app.talvatix

import com.garvovel.core.domain.model.Series

interface SeriesLocalDataSource {
    fun getSeries(): List<Series>
    fun getSeriesById(seriesId: Long): Series?
    fun setSeries(series: List<Series>)
    fun updateSeries(series: Series)
    fun clearData()
}
