/*
 * Body that marks a session of a series complete, sent as user_series holding series_id and
 * session_id.
 */
package com.cyletix.lasting.data.user_series.requests

import com.google.gson.annotations.SerializedName

data class CompleteUserSeriesRequest(

    @SerializedName("user_series")
    val userSeries: UserSeries
) {

    data class UserSeries(
        @SerializedName("series_id")
        var seriesId: Long,

        @SerializedName("session_id")
        var sessionId: Long,
    )
}
