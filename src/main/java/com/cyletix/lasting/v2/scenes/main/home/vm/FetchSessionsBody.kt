/*
 * Fetches all sessions synchronously, replaces DataController's session cache on success, and
 * always posts the mapped result to sessionsResult.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.controller.DataController
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.session.Session

class FetchSessionsBody (private val model: CommonHomeViewModel){


    operator  fun invoke() {
        val result = model.fetchAllSessionsUseCase(true)
        if (result.succeeded) {
            // Clearing first drops sessions that are absent from the new list; on failure the old
            // cache stays.
            DataController.getInstance().sessionById.clear()
            val data = (result as Result.Success).data as List<Session>
            data.forEach {
                DataController.getInstance().putSession(it)
            }
        }
        model.sessionsResult.postValue(model.mapResultToViewResult(result))
    }
}
