/*
 * Models the daily reflection status reply, whose data holds completion and opened flags plus
 * preview text read from hyphenated JSON keys.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class DailyReflectionStatusResponse(val data: StatusData) : BaseResponse() {

    data class StatusData(
        val attributes: StatusAttributes
    ) : BaseDataResponse()

    data class StatusAttributes(
        @SerializedName("is-completed") val isComplete: Boolean = false,
        @SerializedName("is-opened") val isOpened: Boolean = false,
        @SerializedName("preview") val text: String
    )
}
