/*
 * An error body of plain strings, whose detail is the first one or null.
 */
package com.cyletix.lasting.data.common.responses

data class ErrorResponse(
    val errors: List<String>? = null
) : BaseResponse() {

    public val detail: String?
        get() = if (errors.isNullOrEmpty()) null else errors.first()

}
