package com.cyletix.lasting.v2.scenes.main.home.vm

import app.controller.DataController
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded

/**
 * Fetches the series to start and posts it to seriesToStart; a fetched series is also cached in
 * DataController.
 */
class FetchSeriesByIdToStartBody(private val seriesId: Long, private val model: CommonHomeViewModel) {

    operator fun invoke() {
        val result = model.fetchSeriesByIdUseCase(seriesId)

        if (result.succeeded) {
            val series = (result as Result.Success).data
            DataController.getInstance().seriesById.put(series.id.toInt(), series)
        }

        model.seriesToStart.postValue(model.mapResultToViewResult(result))
    }
}
