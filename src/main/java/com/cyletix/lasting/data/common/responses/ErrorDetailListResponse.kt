/*
 * An error body whose detail is the first string of the first error, or null when either list is
 * missing or empty.
 */
package com.cyletix.lasting.data.common.responses

import com.google.gson.annotations.SerializedName

data class ErrorDetailListResponse(
    val errors: List<ErrorDetail>?
) : BaseResponse() {

    public val detail: String?
        get() = if (errors.isNullOrEmpty()) null else errors.first().details?.firstOrNull()


    data class ErrorDetail(
        @SerializedName("detail")
        val details: List<String>?
    )

}
