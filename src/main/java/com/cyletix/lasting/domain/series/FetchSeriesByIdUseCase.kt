/*
 * Returns one series by id, serving the local copy unless it is missing or lacks full details, in
 * which case it fetches remotely and stores the response's sessions, when present, and its series
 * before returning.
 */
package com.cyletix.lasting.domain.series

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchSeriesByIdUseCase(private val repository: SeriesRepository, private val localRepository: SeriesLocalRepository, private val sessionLocalRepository: SessionLocalRepository): UseCase<Long, Series>() {

    override fun execute(parameters: Long): Series {

        var series: Series? = localRepository.getSeriesById(parameters)

        // A missing cached series and a fullDetails of false or null both take this branch.
        if(series?.fullDetails != true){
            val response = requireNotNull(repository.fetchSeriesById(parameters)) { "Series is invalid" }
            if(!response.seriesSessions.isNullOrEmpty()) {

                sessionLocalRepository.setSessions(parameters, response.seriesSessions!!.toMutableList())

            }

            series = response.series?.apply {

            localRepository.updateSeries(this)

            }


            // A response that has sessions but no series throws here after those sessions are
            // already stored.
            requireNotNull(series) { "Series is invalid" }


        }

        return series!!

    }

}
