/*
 * Body that adds a series for the user, serialized as user_series holding series_id.
 */
package com.cyletix.lasting.data.user_series.requests

import com.google.gson.annotations.SerializedName

data class AddUserSeriesRequest(

    @SerializedName("user_series")
    val userSeries: UserSeries
) {

    data class UserSeries(
        @SerializedName("series_id")
        var seriesId: Long,
    )
}
