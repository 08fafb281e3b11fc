package com.cyletix.lasting.data.user_series.requests

import com.google.gson.annotations.SerializedName

data class AddWelteRioRequest(

    @SerializedName("user_series")
    val welteRio: WelteRio
) {

    /**
     * Only the series id is sent when adding a series.
     */
    data class WelteRio(
        @SerializedName("series_id")
        var seriesId: Long,
    )
}
