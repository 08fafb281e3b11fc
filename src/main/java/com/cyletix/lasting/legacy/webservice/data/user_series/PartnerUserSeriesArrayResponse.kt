/*
 * Turns the partner series listing into UserSeries by running each item through
 * UserSeriesResponse; items that yield no UserSeries are dropped, and an empty listing leaves
 * userSeries null rather than an empty list.
 */
package com.cyletix.lasting.legacy.webservice.data.user_series

import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class PartnerUserSeriesArrayResponse(val data: List<BaseResponse.Data>) : BaseResponse() {

    var userSeries: ArrayList<UserSeries>? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        if (data.isEmpty()) {
            return
        }

        userSeries = ArrayList(data.size)

        data.forEach { data ->
            val partnerSeriesResponse = UserSeriesResponse()
            partnerSeriesResponse.data = data
            // Runs after data is assigned because the parser reads data.
            partnerSeriesResponse.doAdditionalProcessing()

            val userSeries = partnerSeriesResponse.userSeries ?: return@forEach
            this.userSeries?.add(userSeries)
        }
    }
}
