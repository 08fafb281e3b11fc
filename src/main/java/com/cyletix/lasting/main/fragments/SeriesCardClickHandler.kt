/*
 * Handles the reply to a series request. On any non-null response it looks up the detailed series
 * and hands it to the fragment for version checks; otherwise it stops the swipe-refresh spinner.
 * The error argument is never read.
 */
package com.cyletix.lasting.main.fragments

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler

class SeriesCardClickHandler(private val seriesId: Int, private val fragment: HomeFragment) : WebserviceResponseHandler {
    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        if (response != null) {
            // If the detailed lookup returns null, the run block also stops the spinner, so no
            // path leaves it spinning without a next step.
            DataController.shared().getSeriesWithDetail(seriesId)?.let {
                fragment.validateSeriesVersions(it)
            } ?: kotlin.run {
                fragment.binding.swipeContainer.isRefreshing = false
            }
        } else {
            fragment.binding.swipeContainer.isRefreshing = false
        }
    }
}
