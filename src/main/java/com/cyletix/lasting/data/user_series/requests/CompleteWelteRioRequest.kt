package com.cyletix.lasting.data.user_series.requests

import xk.b_2

data class CompleteWelteRioRequest(

    @b_2("user_series")
    val welteRio: WelteRio
) {

    /**
     * Pairs the completed session with its series; both ids are required.
     */
    data class WelteRio(
        @b_2("series_id")
        var seriesId: Long,

        @b_2("session_id")
        var sessionId: Long,
    )
}
