package com.cyletix.lasting.data.user_series.requests

import xk.b_2

data class AddWelteRioRequest(

    @b_2("user_series")
    val welteRio: WelteRio
) {

    /**
     * Only the series id is sent when adding a series.
     */
    data class WelteRio(
        @b_2("series_id")
        var seriesId: Long,
    )
}
