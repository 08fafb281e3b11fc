/*
 * Error payload whose detail property exposes only the first error's detail text.
 */
package com.cyletix.lasting.data.common.data

data class ErrorDetailResponse(val errors: List<ErrorDetail>? = null): BaseResponse() {
    data class ErrorDetail(val detail: String? = null)

    /**
     * Returns null when errors is null or empty, otherwise errors[0].detail, which may itself be
     * null.
     */
    val detail: String?
        get() = if (errors!=null && errors.isNotEmpty()) errors.first().detail else null
}
