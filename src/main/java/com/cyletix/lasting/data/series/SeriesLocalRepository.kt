package com.cyletix.lasting.data.series

interface SeriesLocalRepository {

    fun clearData()

    /**
     * Returns a non-null Series; what happens for an unknown id is up to implementations.
     */
    fun getSeriesById(seriesId: Long): Series

    fun updateSeries(series: Series)

    var series: List<Series>
}
