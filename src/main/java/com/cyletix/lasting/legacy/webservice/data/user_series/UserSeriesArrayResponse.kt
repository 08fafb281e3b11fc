/*
 * Maps the user's own series listing into UserSeries with one UserSeriesResponse per item; items
 * that yield none are skipped.
 */
package com.cyletix.lasting.legacy.webservice.data.user_series

import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class UserSeriesArrayResponse(val data: List<BaseResponse.Data> = listOf()) : BaseResponse() {

    var userSeries: ArrayList<UserSeries>? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // An empty listing keeps userSeries null, so callers see null, not an empty list.
        if (data.isEmpty()) {
            return
        }

        userSeries = ArrayList(data.size)
        data.forEach { data ->
            val mappedResponse = UserSeriesResponse()

            mappedResponse.data = data
            mappedResponse.doAdditionalProcessing()

            val userSeries = mappedResponse.userSeries ?: return@forEach
            this.userSeries?.add(userSeries)
        }
    }
}
