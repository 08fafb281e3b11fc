/*
 * Starts a series: one already in the user's series list is fetched directly, and any other series
 * is first added to home.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.core.resource.Resource

class StartSeries (private val model: CommonHomeViewModel, private val seriesId: Long){


    operator fun invoke(){
        val series =  model.userSeriesListResult.value?.data?.find { it.seriesId == seriesId }
        // LOADING is posted with null data before either branch, so any previous series is
        // cleared.
        model.seriesToStart.postValue(Resource(Resource.Status.LOADING, null))
        if (series != null) {
                model.fetchSeriesByIdToStart(seriesId)

        } else{ //add series to home first
                  model.addSeriesToHomeToStart(seriesId)
        }
    }
}
