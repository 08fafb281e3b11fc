package com.cyletix.lasting.data.key_concepts.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import json.JsonName

data class EvbeBexContentData(
    val attributes: EvbeBexAttributes?,
) : BaseDataResponse() {
    data class EvbeBexAttributes(
        val subject: String?,
        val content: String?,
        val position: Int?,
        @JsonName("background-color")
        val backgroundColor: String?,
        @JsonName("text-color")
        val textColor: String?,
    )
}
