package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class EvbeBexContentData(
    val attributes: EvbeBexAttributes?,
) : BaseDataResponse() {
    data class EvbeBexAttributes(
        val subject: String?,
        val content: String?,
        val position: Int?,
        @SerializedName("background-color")
        val backgroundColor: String?,
        @SerializedName("text-color")
        val textColor: String?,
    )
}
