/*
 * Builds the JSON body for user-series calls. Gson serializes the private nested RequestBody under
 * the user_series key, and the two companion builders fill it in.
 */
package com.cyletix.lasting.legacy.webservice.data.user_series

import com.google.gson.annotations.SerializedName

/**
 * Request body nested under "user_series". Only the companion builders can set it.
 */
class UserSeriesRequest {

    @SerializedName("user_series")
    private var userSeries: RequestBody? = null

    private class RequestBody {

        @SerializedName("series_id")
        var seriesId: Int? = null

        @SerializedName("session_id")
        var sessionId: Int? = null
    }

    companion object {

        /**
         * Sets both ids, so completing session 5 of series 2 sends
         * {"user_series":{"series_id":2,"session_id":5}}.
         */
        @JvmStatic
        fun completeSession(seriesID: Int, sessionID: Int): UserSeriesRequest {
            val request = UserSeriesRequest()

            val requestBody = RequestBody()
            requestBody.seriesId = seriesID
            requestBody.sessionId = sessionID
            request.userSeries = requestBody

            return request
        }

        /**
         * Only series_id is set, and session_id stays null.
         */
        @JvmStatic
        fun createUserSeries(seriesID: Int): UserSeriesRequest {
            val request = UserSeriesRequest()

            val requestBody = RequestBody()
            requestBody.seriesId = seriesID
            request.userSeries = requestBody

            return request
        }
    }
}
