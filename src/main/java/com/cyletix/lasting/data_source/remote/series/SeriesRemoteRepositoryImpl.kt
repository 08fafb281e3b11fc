/*
 * Serves series data from the remote server by running each SeriesApiService call through fetch
 * and turning the response into domain objects with SeriesConverter, plus SessionConverter for the
 * sessions in a detail response.
 */
package com.cyletix.lasting.data_source.remote.series

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesInfoResult
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class SeriesRemoteRepositoryImpl(
    private val seriesApiService: SeriesApiService
) : SeriesRepository {

    override fun fetchSeriesById(seriesId: Long): SeriesInfoResult {
        Timber.tag(TAG()).i("fetching series [$seriesId] by id from remote server")

        // The fetched response may be null; it goes to the converter as is, and a null response
        // gives an empty session list.
        return seriesApiService.getSeriesById(seriesId).fetch().run {
            SeriesInfoResult(
                SeriesConverter.fromResponse(this)?.also {
                    // Marks the series as loaded from the detail endpoint; fetchSeries never sets
                    // this flag.
                    it.fullDetails = true
                },
                this?.included?.map(SessionConverter::fromResponse) ?: emptyList()
            )
        }
    }

    override fun fetchSeries(): List<Series> {
        Timber.tag(TAG()).i("fetching series list from remote server")

        return seriesApiService.getSeries().fetch()
            .run(SeriesConverter::fromResponse)
    }

}
