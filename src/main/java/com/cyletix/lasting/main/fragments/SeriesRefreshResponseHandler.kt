/*
 * Finishes a series refresh: whatever the reply, including a null response or an error, it clears
 * the shared refresh-series flag and then asks the home fragment to lay out its series again.
 */
package com.cyletix.lasting.main.fragments

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler

class SeriesRefreshResponseHandler(private val fragment: HomeFragment) : WebserviceResponseHandler {

    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        DataController.shared().setRefreshSeries(false)
        fragment.layoutSeries()
    }
}
