/*
 * Declares nullable fetches of every series and of one series by id.
 */
package com.cyletix.lasting.data.series

interface SeriesRepository {
    fun fetchSeries(): List<Series>?
    fun fetchSeriesById(seriesId: Long): SeriesInfoResult?
}
