/*
 * Fetches the user's series for the home view model. On success it replaces the DataController's
 * user-series cache with the fetched list, and in every case it posts the mapped result with null
 * entries removed to userSeriesListResult. The scope is only used to tag the log line.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.controller.DataController
import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user_series.UserSeries
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

class FetchUserSeriesBody (private val model: CommonHomeViewModel){


    operator fun invoke(scope: CoroutineScope) {
        Logger2.logger.tag(AppUtils.getClassNameOf(scope))
            .e("Fetching user series")
        val result = model.fetchUserSeriesUseCase(false)
        if (result.succeeded) {
            // Cleared only on success, so a failed fetch leaves the earlier cache in place.
            DataController.getInstance().userSeriesById.clear()
            val data = (result as Result.Success).data as List<UserSeries>
            DataController.getInstance().putUserSeriesList(data)
        }
        val viewResult = model.mapResultToViewResult(result)
        // The status and error are kept as they are; only the data list loses its null entries.
        model.userSeriesListResult.postValue(Resource(viewResult.status, viewResult.data?.filterNotNull(), viewResult.error))
    }
}
