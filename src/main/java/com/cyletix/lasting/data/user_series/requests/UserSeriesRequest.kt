/*
 * Body with user_series holding a series id and a session id; both default to null, so either can
 * be set alone.
 */
package com.cyletix.lasting.data.user_series.requests

import com.google.gson.annotations.SerializedName

data class UserSeriesRequest(
    @SerializedName("user_series")
    val userSeries: UserSeries
) {
    data class UserSeries(
        @SerializedName("series_id")
        var seriesId: Long? = null,
        @SerializedName("session_id")
        var sessionId: Long? = null,
    )
}
