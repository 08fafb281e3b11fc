/*
 * Caches series in an in-memory set for the life of this instance. setSeries replaces the whole
 * set, updateSeries swaps in one element, and reads return list copies or scan for an id.
 */
package com.cyletix.lasting.data_source.local.series

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

internal class SeriesLocalRepositoryImpl : SeriesLocalRepository {

    private var cachedSeries = setOf<Series>()

    override fun getSeriesById(seriesId: Long): Series? {
        Timber.tag(TAG()).i("getting series [$seriesId] by id from local cache")
        return cachedSeries.toList().firstOrNull {
            it.id == seriesId
        }
    }

    override fun getSeries(): List<Series> {
        Timber.tag(TAG()).i("getting series list from local cache")
        return cachedSeries.toList()
    }

    override fun setSeries(series: List<Series>) {
        Timber.tag(TAG()).i("setting series list to local cache")
        cachedSeries = series.toSet()
    }

    override fun updateSeries(series: Series) {
        Timber.tag(TAG()).i("updating series  [${series.id}] in local cache")
        val localSeriesEdit = cachedSeries.toMutableSet()
        // This goes by Series equality, not by id: an equal cached element is replaced by the
        // given instance and any other series is added, then the new set is assigned back.
        if (localSeriesEdit.contains(series)) {
            localSeriesEdit.remove(series)
            localSeriesEdit.add(series)
        } else {
            localSeriesEdit.add(series)
        }
        cachedSeries = localSeriesEdit.toSet()
    }
}
