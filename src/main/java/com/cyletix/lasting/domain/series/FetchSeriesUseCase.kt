/*
 * Returns the series list; true allows a non-empty local list to be served, false always fetches
 * remotely, and every remote fetch overwrites the local list.
 */
package com.cyletix.lasting.domain.series

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchSeriesUseCase(
        private val repository: SeriesRepository,
        private val localRepository: SeriesLocalRepository
): UseCase<Boolean, List<Series>>(){

    override fun execute(parameters: Boolean): List<Series> {

        Timber.tag(TAG()).i("fetching series")

        return if(parameters){
            var series = localRepository.series
            // An empty local list counts as a miss, so a stored empty result triggers a remote
            // fetch on each call.
            if(series.isEmpty()){
                series = repository.fetchSeries().orEmpty()
                localRepository.series = series
            }
            series
        }else{
            // A null remote result becomes an empty list and is stored as such.
            val series = repository.fetchSeries().orEmpty()
            localRepository.series = series
            series
        }

    }
}
