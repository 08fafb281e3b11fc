package com.cyletix.lasting.data.series

interface SeriesLocalRepository {

    fun clearData()

    /**
     * The stored series with this id, or null when none is stored.
     */
    fun getSeriesById(seriesId: Long): Series?

    fun updateSeries(series: Series)

    var series: List<Series>
}
