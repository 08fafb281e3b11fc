/*
 * An error body whose detail is the first error's text, or null when there are no errors.
 */
package com.cyletix.lasting.data.common.responses

data class ErrorDetailResponse(
    val errors: List<ErrorDetail>?
) : BaseResponse() {

    public val detail: String?
        get() = if (errors.isNullOrEmpty()) null else errors.first().detail


    data class ErrorDetail(
        val detail: String
    )

}
