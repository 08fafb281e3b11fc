/*
 * Error payload of plain strings; detail yields the first string, or null when the list is null or
 * empty.
 */
package com.cyletix.lasting.data.common.data

data class ErrorResponse(val errors: List<String>? = null): BaseResponse() {
    val detail: String?
        get() = if (errors!=null && errors.isNotEmpty()) errors.first() else null
}
