/*
 * Counts replies from a batch of series revision requests that share one AtomicInteger. Only the
 * reply that brings the count to totalSeriesRevisions stops the swipe refresh, posts the series as
 * a sticky EventBus event and opens the series_journey screen.
 */
package com.cyletix.lasting.main.fragments

import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler

import java.util.concurrent.atomic.AtomicInteger

import org.greenrobot.eventbus.EventBus

class VersionResponseHandler(
    private val fetchedCount: AtomicInteger,
    private val totalSeriesRevisions: Int,
    private val fragment: HomeFragment,
    private val series: Series
) : WebserviceResponseHandler {

    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        // incrementAndGet gives each reply its own count, so with three revisions only the reply
        // reaching 3 proceeds, even across threads. Error replies count too.
        val atomicCount = fetchedCount.incrementAndGet()
        if (atomicCount == totalSeriesRevisions) {
            fragment.binding.swipeContainer.isRefreshing = false
            // A sticky post stays held by EventBus, so the screen opened next can receive the
            // series when it registers.
            EventBus.getDefault().postSticky(series)
            PlainActivity.createActivityWith(fragment.context, "series_journey")
        }
    }
}
