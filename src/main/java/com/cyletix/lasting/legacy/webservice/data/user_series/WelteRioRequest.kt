package com.cyletix.lasting.legacy.webservice.data.user_series

import com.google.gson.annotations.SerializedName

/**
 * Request body nested under "user_series". Only the companion builders can set it.
 */
class WelteRioRequest {

    @SerializedName("user_series")
    private var welteRio: RequestBody? = null

    private class RequestBody {

        @SerializedName("series_id")
        var seriesId: Int? = null

        @SerializedName("session_id")
        var sessionId: Int? = null
    }

    companion object {

        @JvmStatic
        fun completeSession(seriesID: Int, sessionID: Int): WelteRioRequest {
            val request = WelteRioRequest()

            val requestBody = RequestBody()
            requestBody.seriesId = seriesID
            requestBody.sessionId = sessionID
            request.welteRio = requestBody

            return request
        }

        @JvmStatic
        fun createWelteRio(seriesID: Int): WelteRioRequest {
            val request = WelteRioRequest()

            val requestBody = RequestBody()
            requestBody.seriesId = seriesID
            request.welteRio = requestBody

            return request
        }
    }
}
